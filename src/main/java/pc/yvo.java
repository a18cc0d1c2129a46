/*
 * Converts its argument to a byte with bj.c8i and returns v23.ydd of that byte.
 */
package pc;

import java.io.Serializable;

public final class yvo extends zfs implements Serializable {
    public final Object ydd(Object obj) {
        byte value = bj.c8i(obj);
        v23.ydd.getClass();
        return v23.ydd(value);
    }
}
