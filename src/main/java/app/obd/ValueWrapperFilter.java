package app.obd;

import java.io.Serializable;

public final class ValueWrapperFilter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        // The argument must be a TripleLabel; only its model name (secondary) is carried over.
        return new StringHolder(((TripleLabel) obj).secondary);
    }
}
