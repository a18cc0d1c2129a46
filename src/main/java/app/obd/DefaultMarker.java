package app.obd;

public final class DefaultMarker {
    public static DefaultMarker instance;
    // The tester's physical K-line address, the source byte of a request frame.
    public final ByteValue5 marker;

    /**
     * Single shared instance, created when the class loads.
     */
    public DefaultMarker() {
        instance = this;
        // Stored as the signed byte -15, which reads as 0xF1 unsigned.
        marker = new ByteValue5((byte) -15);
    }

    static {
        new DefaultMarker();
    }
}
