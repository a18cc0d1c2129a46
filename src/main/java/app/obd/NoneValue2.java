/*
 * Stateless serializable singleton; loading the class builds the instance that INSTANCE then
 * holds.
 */
package app.obd;

import java.io.Serializable;

public final class NoneValue2 implements Serializable {
    public static NoneValue2 INSTANCE;

    public NoneValue2() {
        super();
        INSTANCE = this;
    }

    static {
        new NoneValue2();
    }
}
