/*
 * Function that returns the rxu() result of a my value.
 */
package pc;

import java.io.Serializable;

public final class jos extends zfs implements Serializable {
    @Override
    public final Object ydd(Object value) {
        return ((my) value).rxu();
    }
}
