/*
 * Singleton whose static block creates the instance held in INSTANCE.
 */
package app.obd;

public final class NullMarker {
    public static NullMarker INSTANCE;

    static {
        new NullMarker();
    }

    public NullMarker() {
        INSTANCE = this;
    }
}
