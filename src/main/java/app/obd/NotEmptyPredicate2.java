/*
 * Casts its argument to ValueItem and returns true when that item's sensor set is not empty.
 */
package app.obd;

import java.io.Serializable;

public final class NotEmptyPredicate2 extends AbstractFunction
        implements Serializable {

    @Override
    public Object apply(Object value) {
        final ValueItem item = (ValueItem) value;
        Limits reg = Limits.instance;
        return !item.getSensorSet().isEmpty();
    }
}
