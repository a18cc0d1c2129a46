/*
 * Turns the byte it is applied to into a cvx and resolves that against the vr source given at
 * construction via c8i.
 */
package pc;

import java.io.Serializable;

public final class e28 extends zfs implements Serializable {
    public final vr ydd;

    public e28(vr source) {
        this.ydd = source;
    }

    @Override
    public final Object ydd(Object pObject) {
        byte realType = bj.c8i(pObject);
        luw.jcu.getClass();
        return new cvx(realType).c8i(this.ydd);
    }
}
