/*
 * A predicate that is true for any non-null argument; a non-null argument that is not a Pair2
 * makes the cast throw.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate15 extends AbstractFunction implements Serializable {
    public final Object apply(Object it) {
        Pair2 p = (Pair2) it;
        return p != null;
    }
}
