/*
 * Singleton holder; the static initializer's construction stores the instance in the static field.
 */
package app.obd;

import java.io.Serializable;

public final class EmptyMarker implements Serializable {
    public static EmptyMarker instance;

    static {
        new EmptyMarker();
    }

    public EmptyMarker() {
        instance = this;
    }
}
