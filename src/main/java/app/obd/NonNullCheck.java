package app.obd;

import java.io.Serializable;

public final class NonNullCheck extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object x) {
        // null gives false; a non-null argument that is not a PairEntry throws a
        // ClassCastException.
        return ((PairEntry) x) != null;
    }
}
