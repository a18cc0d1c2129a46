/*
 * Serializable singleton whose static block creates the one shared instance.
 */
package pc;

import java.io.Serializable;

public final class Marker implements Serializable {
    public static Marker instance;

    static {
        new Marker();
    }

    public Marker() {
        instance = this;
    }
}
