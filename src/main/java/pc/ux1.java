/*
 * Converts the input to a double with bj.wbv and returns e9t.ydd of that number.
 */
package pc;

import java.io.Serializable;

public final class ux1 extends zfs implements Serializable {

    @Override
    public final Object ydd(Object value) {
        double number = bj.wbv(value);
        e9t.ydd.getClass();
        return e9t.ydd(number);
    }

}
