/*
 * Negates a wrapped predicate: its result is read with NumberUtils.toBoolean and the inverse is
 * returned as a Boolean.
 */
package app.obd;

import java.io.Serializable;

public final class NotPredicate extends AbstractFunction implements Serializable {
    public final Function predicate;

    public NotPredicate(Function pred) {
        this.predicate = pred;
    }

    public final Object apply(Object it) {
        return !NumberUtils.toBoolean(this.predicate.apply(it));
    }
}
