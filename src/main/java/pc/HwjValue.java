/*
 * Reads the ydd field of an hwj passed as Object; any other argument fails the cast.
 */
package pc;

import java.io.Serializable;

public final class HwjValue extends zfs implements Serializable {
    @Override
    public Object ydd(Object obj) {
        hwj item = (hwj) obj;
        return item.ydd;
    }
}
