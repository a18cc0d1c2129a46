/*
 * Returns boxed true for any non-null Pair2 and false for null; a non-null argument of another
 * type fails the cast.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPredicate14 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object value) {
        return (Pair2) value != null;
    }
}
