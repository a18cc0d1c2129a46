/*
 * Marker with no fields; the class load stores its one instance in INSTANCE.
 */
package app.obd;

public final class StubMarker {
    public static StubMarker INSTANCE;

    static {
        new StubMarker();
    }

    public StubMarker() {
        INSTANCE = this;
    }
}
