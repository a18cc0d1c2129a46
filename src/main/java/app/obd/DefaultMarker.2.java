package app.obd;

public final class DefaultMarker {
    public static DefaultMarker instance;
    public final ByteMarker marker;

    static {
        new DefaultMarker();
    }

    public DefaultMarker() {
        instance = this;
        // Stored as the signed byte -15, which reads as 0xF1 unsigned.
        marker = new ByteMarker((byte) -15);
    }
}
