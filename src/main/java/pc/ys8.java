/*
 * Function object that takes an ak1 entry, passes its two parts as x11 values with the registry's
 * jcu to iht.ydd, and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class ys8 extends zfs implements Serializable {
    public final dy9 ydd;

    public ys8(dy9 registry) {
        super();
        this.ydd = registry;
    }

    public final Object ydd(Object obj) {
        ak1 entry = (ak1) obj;
        if (entry != null) {
            iht.ydd((x11) entry.rxu(), (x11) entry.x4m(), this.ydd.jcu);
            return hdb.ydd;
        }
        // Only a null entry gets here, and it is thrown inside a ts1.
        throw new ts1(entry);
    }
}
