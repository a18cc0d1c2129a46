/*
 * Predicate that is true when its argument, cast to Pair2, is non-null; a non-null argument of
 * another type throws ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate extends AbstractFunction implements Serializable {
    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object obj) {
        return ((Pair2)obj) != null;
    }
}
