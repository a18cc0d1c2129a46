/*
 * compare casts both arguments to String and returns NumericStringComparator.isLessThan's result.
 */
package app.obd;

import java.io.Serializable;

public final class StringPairOp2 extends TimestampComparator2 implements Serializable {
    @Override
    public Object compare(Object arg1, Object arg2) {
        return NumericStringComparator.isLessThan((String) arg1, (String) arg2);
    }
}
