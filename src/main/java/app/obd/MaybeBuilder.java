/*
 * Wraps a possibly null reference in an Option: null becomes the shared NoneValue, and anything
 * else becomes a Description holding it.
 */
package app.obd;

import java.io.Serializable;

public final class MaybeBuilder implements Serializable {
    public static MaybeBuilder INSTANCE;

    public static Option of(Object obj) {
        if (obj == null) {
            return NoneValue.instance;
        }
        return new Description(obj);
    }

    public MaybeBuilder() {
        INSTANCE = this;
    }

    static {
        new MaybeBuilder();
    }
}
