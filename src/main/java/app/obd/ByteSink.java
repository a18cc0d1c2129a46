package app.obd;

import java.io.Serializable;

public final class ByteSink extends AbstractFunction implements Serializable {

    public final FrameWriter buffer;

    /**
     * Writes the pair's int first, then its code as one byte. A null event throws
     * InvalidValueException.
     */
    @Override
    public Object apply(Object event) {
        NamedPair pair;
        if ((pair = (NamedPair) event) != null) {
            this.buffer.output.write(pair.getFirstInt());
            OutputChunk chunk = this.buffer.output;
            byte value = ((BaseCode) pair.getSecond()).getCode();
            int position;
            // Writes at the current position before advancing it.
            chunk.data[position = chunk.position] = value;
            // flush once 65536 bytes are buffered
            if ((chunk.position = position + 1) == 65536) {
                chunk.flush();
            }
            return UnitValue.instance;
        }
        throw new InvalidValueException(pair);
    }

    public ByteSink(FrameWriter buffer) {
        this.buffer = buffer;
    }
}
