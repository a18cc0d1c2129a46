package app.obd;

import java.io.Serializable;

public final class ByteSink extends AbstractFunction implements Serializable {

    public final SubscriptionHandler buffer;

    /**
     * Writes the pair's int first, then its code as one byte. A null event throws
     * LookupException.
     */
    @Override
    public Object apply(Object event) {
        Pair2 pair;
        if ((pair = (Pair2) event) != null) {
            this.buffer.writer.writeInt(NumberUtils.toInt(pair.getFirst()));
            BufferedByteWriter chunk = this.buffer.writer;
            byte value = ((BaseCode) pair.getSecond()).getCode();
            int position;
            // Writes at the current position before advancing it.
            chunk.buffer[position = chunk.count] = value;
            // flush once 65536 bytes are buffered
            if ((chunk.count = position + 1) == 65536) {
                chunk.flush();
            }
            return UnitValue.instance;
        }
        throw new LookupException(pair);
    }

    public ByteSink(SubscriptionHandler buffer) {
        this.buffer = buffer;
    }
}
