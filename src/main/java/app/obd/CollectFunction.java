package app.obd;

import java.io.Serializable;

public final class CollectFunction extends AbstractFunction implements Serializable {
    /**
     * The argument must be a ValueItem, and its sequence is collected through a NotDoneFilter.
     */
    @Override
    public final Object apply(Object obj) {
        ValueItem pair = (ValueItem) obj;
        return pair.sequence().collect(new NotDoneFilter());
    }
}
