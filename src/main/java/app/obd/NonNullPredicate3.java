/*
 * A predicate that answers whether its argument, cast to Pair2, is non-null.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate3 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object p1) {
        return ((Pair2) p1) != null;
    }
}
