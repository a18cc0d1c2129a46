/*
 * Increments the count for a key: from a Pair2 it reads second as a number, adds one, and stores
 * the result as a Double under first in the shared map.
 */
package app.obd;

import java.io.Serializable;

public final class CounterIncrementor extends AbstractFunction implements Serializable {

    public final ChainedHashMap counters;

    @Override
    public final Object apply(Object arg) {
        Pair2 p = (Pair2) arg;
        if (p != null) {
            double newVal = NumberUtils.toDouble(p.second()) + 1.0;
            counters.put(p.first(), Double.valueOf(newVal));
            return Unit.INSTANCE;
        }
        throw new LookupException(p);
    }

    public CounterIncrementor(ChainedHashMap counters) {
        this.counters = counters;
    }
}
