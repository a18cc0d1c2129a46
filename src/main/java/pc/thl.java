/*
 * Reads a byte through bj.c8i and returns it as an int from 0 to 255; for example, -1 becomes 255.
 */
package pc;

import java.io.Serializable;

public final class thl extends zfs implements Serializable {

    public final Object ydd(Object v) {
        byte it = bj.c8i(v);
        return (int)it & 255;
    }
}
