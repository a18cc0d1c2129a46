package app.obd;

import java.io.Serializable;

public final class NonNullCheck extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object x) {
        // null gives false; a non-null argument that is not a Pair2 throws a
        // ClassCastException.
        return ((Pair2) x) != null;
    }
}
