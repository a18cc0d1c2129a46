/*
 * Writes a pair to a byte writer: first its first element as a string, then the size of its second
 * element, then each entry through a ListingsConsumer that refers back to this handler. A null
 * argument throws LookupException instead of writing anything.
 */
package app.obd;

import java.io.Serializable;

public final class ResultHandler extends AbstractFunction implements Serializable {
    public final BufferedByteWriter writer;

    public ResultHandler(BufferedByteWriter writer) {
        super();
        this.writer = writer;
    }

    @Override
    public final Object apply(Object value) {
        Pair2 pair = (Pair2) value;
        if (pair != null) {
            writer.writeString((String) pair.first());
            writer.writeInt(((SequenceView) pair.second()).size());
            ((Sequence) pair.second()).add(new ListingsConsumer(this));
            return Unit.INSTANCE;
        }
        throw new LookupException(pair);
    }
}
