package app.obd;

/** The collection-mapping helper module that the frame decoder loads before mapping a range. */
public final class MapSupport {
    public static final MapSupport INSTANCE = new MapSupport();

    private MapSupport() {
    }
}
