package app.obd;

import java.io.Serializable;

/**
 * True when the pair's second element is an Option holding DashValue.INSTANCE; null input
 * throws LookupException.
 */
public final class ContainsFilter2 extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object v1) {
        Pair2 k;
        if ((k = (Pair2) v1) != null) {
            return ((Option) k.second()).contains(DashValue.INSTANCE);
        } else {
            throw new LookupException(k);
        }
    }
}
