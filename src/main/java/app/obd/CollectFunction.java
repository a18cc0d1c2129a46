package app.obd;

import java.io.Serializable;

public final class CollectFunction extends AbstractFunction implements Serializable {
    /**
     * The argument must be a ValueItem; it passes when one of its rows passes NotDoneFilter.
     */
    @Override
    public final Object apply(Object obj) {
        ValueItem pair = (ValueItem) obj;
        return pair.getEntries().exists(new NotDoneFilter());
    }
}
