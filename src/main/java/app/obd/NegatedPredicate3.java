/*
 * Wraps a filter and, for each item, returns the boolean opposite of the truthiness of the
 * filter's result.
 */
package app.obd;

import java.io.Serializable;

public final class NegatedPredicate3 extends AbstractFunction implements Serializable {
    public final ContainsFilter2 predicate;

    public NegatedPredicate3(ContainsFilter2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Object apply(Object item) {
        var result = predicate.apply(item);
        return !NumberUtils.isTruthy(result);
    }
}
