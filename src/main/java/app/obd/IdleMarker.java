/*
 * Marker class with no state; loading it creates the one instance in INSTANCE.
 */
package app.obd;

public final class IdleMarker {
    public static IdleMarker INSTANCE;

    static {
        new IdleMarker();
    }

    public IdleMarker() {
        INSTANCE = this;
    }
}
