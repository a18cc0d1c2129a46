/*
 * Predicate that holds when the cuf item's jcu() result reports i3e() as false.
 */
package pc;

import java.io.Serializable;

public final class jps extends zfs implements Serializable {
    @Override
    public final Object ydd(Object value) {
        cuf item = (cuf) value;
        rxi.ydd.getClass();
        return !item.jcu().i3e();
    }
}
