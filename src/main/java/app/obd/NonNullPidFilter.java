/*
 * Returns Boolean true for a non-null argument; a non-null argument that is not a Pair2 throws
 * ClassCastException.
 */
package app.obd;

import java.io.Serializable;

public final class NonNullPidFilter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        return (Pair2) obj != null;
    }
}
