/*
 * Function object that passes its pfb argument to the owner's ydd.ydd and returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class ywo extends zfs implements Serializable {
    public final s06 ydd;

    public ywo(s06 owner) {
        super();
        this.ydd = owner;
    }

    public final Object ydd(Object obj) {
        pfb value = (pfb) obj;
        this.ydd.ydd.ydd(value);
        return hdb.ydd;
    }
}
