/*
 * Singleton aqb stored in c8i at class initialisation. ydd always returns the same gl(0, 0, 0),
 * while jcu builds a new oo on each call.
 */
package pc;

import java.io.Serializable;

public final class dz2 extends aqb implements Serializable {
    public static dz2 c8i;

    public dz2() {
        c8i = this;
        jcu = new gl((int) 0, (int) 0, (int) 0);
    }

    static {
        new dz2();
    }

    @Override
    public final upp ydd() {
        return jcu;
    }

    @Override
    public final q1a jcu() {
        return new oo();
    }

    public final gl jcu;
}
