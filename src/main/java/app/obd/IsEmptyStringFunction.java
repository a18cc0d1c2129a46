package app.obd;

import java.io.Serializable;

public final class IsEmptyStringFunction extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object v) {
        // There is no null or type check. A non-String argument throws.
        return ((String) v).isEmpty();
    }
}
