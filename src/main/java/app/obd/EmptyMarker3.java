/*
 * Marker with no fields; loading the class creates its one instance in INSTANCE.
 */
package app.obd;

public final class EmptyMarker3 {
    public static EmptyMarker3 INSTANCE;

    static {
        new EmptyMarker3();
    }

    public EmptyMarker3() {
        INSTANCE = this;
    }
}
