package app.obd;

public final class DefaultMarker {
    public static DefaultMarker instance;

    /**
     * Single shared instance, created when the class loads.
     */
    public DefaultMarker() {
        instance = this;
    }

    static {
        new DefaultMarker();
    }
}
