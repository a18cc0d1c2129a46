/*
 * Returns true when its argument, cast to Pair2, is not null; a non-Pair2 argument throws
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullCheck2 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object v) {
        Pair2 p = (Pair2) v;
        return p != null;
    }
}
