package app.obd;

import java.io.Serializable;

public final class ValueWrapperFilter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        // The argument must be a ValueEntry; only its value is carried over.
        return new StringHolder(((ValueEntry) obj).value);
    }
}
