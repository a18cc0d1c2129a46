/*
 * A predicate that is true only for a non-null Pair2 whose first component is also non-null; other
 * argument types fail the cast.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullKeyPredicate extends AbstractFunction implements Serializable {
    public final Object apply(Object it) {
        Pair2 p = (Pair2) it;
        if (p == null || p.getFirst() == null) {
            return false;
        } else {
            return true;
        }
    }
}
