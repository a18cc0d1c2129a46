package app.obd;

import java.io.Serializable;

public final class ResultWriter extends AbstractFunction implements Serializable {
    public final SequenceWriter outer;

    public ResultWriter(SequenceWriter outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object apply(Object v1) {
        Pair2 pair;
        // A null input leaves pair null and ends in LookupException. A non-Pair2 input throws
        // ClassCastException at the cast.
        if ((pair = (Pair2) v1) != null) {
            outer.writer.apply(KeyCodec.encode(pair.key()));
            // The item count is written before the items, so the encoded key, count and elements
            // follow one another in that fixed order.
            outer.writer.apply(((Sequence) pair.list()).size());
            ((ItemCollection) pair.list()).forEach(new ItemWriter(this));
            return Unit.instance;
        }
        throw new LookupException(pair);
    }
}
