/*
 * Stateless marker singleton; the static initialiser creates it and publishes it to INSTANCE, and
 * its text form is its own class name.
 */
package app.obd;

import java.io.Serializable;

public final class SuzukiSourceId extends AbstractMarker implements Serializable {
    public static SuzukiSourceId INSTANCE;

    public SuzukiSourceId() {
        INSTANCE = this;
    }

    static {
        new SuzukiSourceId();
    }

    @Override
    public final String toString() {
        return "SuzukiSourceId";
    }
}
