/*
 * Turns a key and its grouped values into the same key paired with one comma-separated string of
 * the collected values in sorted order.
 */
package app.obd;

import java.io.Serializable;

public final class ListJoinFunction extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object entry) {
        KeyValuePair pair;
        // A null entry throws UnmatchedValueException. Otherwise the second element must be a
        // PairCombiner: its values are gathered into a JoinedSet through JoinStep, turned into a
        // list, sorted with a StringOrder-based ordering and joined with ", ".
        if ((pair = (KeyValuePair) entry) != null) {
            final PairCombiner pc = (PairCombiner) pair.second();
            final JoinStep step = new JoinStep(this);
            final JoinedSet joined = (JoinedSet) pc.collectVals(step, new SetBuilderFactory(Resolver.instance));
            final Object k = pair.first();
            final ElementList values = joined.toElementList();
            final StringOrder order = new StringOrder();
            final java.lang.String s = ((StringJoinable) Sorting.sort(values, new DerivedOrdering(OrderingModule.instance, order))).join(", ");
            return new KeyValuePair(k, s);
        }
        throw new UnmatchedValueException(pair);
    }

    public ListJoinFunction(final ChainedHashMap collector) {
        this.collector = collector;
    }

    public final ChainedHashMap collector;
}
