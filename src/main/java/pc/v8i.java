/*
 * Casts its argument to String and lowercases it using the default locale.
 */
package pc;

import java.io.Serializable;

public final class v8i extends zfs implements Serializable {

    @Override
    public final Object ydd(Object o) {
        return ((String) o).toLowerCase();
    }
}
