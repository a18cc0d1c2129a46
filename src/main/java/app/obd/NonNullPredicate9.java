/*
 * Predicate that is true when the argument, cast to Pair2, is non-null and has a non-null first
 * element.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate9 extends AbstractFunction implements Serializable {
    @Override public final Object apply(final Object tracked/* : Pair2 */) {
        final Pair2 cast = (Pair2) tracked;
        return cast != null && cast.getFirst() != null;
    }
}
