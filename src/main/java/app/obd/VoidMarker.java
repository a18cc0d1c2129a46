/*
 * Serializable marker with no state, created once at class load and kept in INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class VoidMarker implements Serializable {
    public static VoidMarker INSTANCE;

    static {
        new VoidMarker();
    }

    public VoidMarker() {
        INSTANCE = this;
    }
}
