/*
 * Casts its argument to cuf and returns that object's c8i(); any other type throws
 * ClassCastException.
 */
package pc;

import java.io.Serializable;

public final class tgf extends zfs implements Serializable {

    public final Object ydd(Object v) {
        return ((cuf)v).c8i();
    }
}
