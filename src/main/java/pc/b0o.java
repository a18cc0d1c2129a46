/*
 * Returns whether a kr7's ydd is absent from the shared azv.jcu collection.
 */
package pc;

import java.io.Serializable;

public final class b0o extends zfs implements Serializable {
    @Override
    public final Object ydd(Object value) {
        kr7 entry = (kr7) value;
        return !azv.jcu.ydd.contains(entry.ydd);
    }
}
