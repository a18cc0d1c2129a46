/*
 * Converts its argument to a double with bj.wbv and returns e9t.ydd of that value.
 */
package pc;

import java.io.Serializable;

public final class ToDouble extends zfs implements Serializable {
    @Override // pc.zfs
    public final Object ydd(Object obj) {
        double value = bj.wbv(obj);
        e9t.ydd.getClass();
        return e9t.ydd(value);
    }
}
