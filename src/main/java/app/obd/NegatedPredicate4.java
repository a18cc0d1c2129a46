/*
 * A predicate that returns true for a ValueItem whose item() is non-empty and false when it is
 * empty.
 */
package app.obd;

import java.io.Serializable;

public final class NegatedPredicate4 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object entry) {
        ValueItem item = (ValueItem) entry;
        Limits.instance.getClass();
        return !item.item().isEmpty();
    }
}
