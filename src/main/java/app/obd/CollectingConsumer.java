/*
 * A consumer for AbstractSequence.collect. For each element it adds a Pair2 of the element and the
 * counter, then increments the counter, so a, b, c starting from 0 add (a,0), (b,1), (c,2).
 */
package app.obd;

import java.io.Serializable;

public final class CollectingConsumer extends AbstractFunction implements Serializable {
    public final ItemSink list;
    public final IntBox counter;

    public CollectingConsumer(ItemSink acc, IntBox idx) {
        super();
        this.list = acc;
        this.counter = idx;
    }

    // Pairs each element with its running index
    public final Object apply(Object it) {
        this.list.withValue(new Pair2(it, this.counter.value));
        this.counter.value++;
        return Unit.INSTANCE;
    }
}
