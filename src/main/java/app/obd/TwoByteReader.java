package app.obd;

/**
 * Reads the two bytes at offset and offset + 1 of a response, as the 16-bit readers need them.
 */
public final class TwoByteReader extends HexDumper {
    public final int offset;
    public final int[] indices;

    public TwoByteReader(int offset) {
        this.offset = offset;
        this.indices = new int[] { offset, offset + 1 };
    }

    @Override
    public final int[] defaultIndices() {
        return this.indices;
    }

    /** Accepted when either byte has ever changed. */
    @Override
    public final boolean accepts(DeltaEncoder encoder) {
        byte[] changed = encoder.buffer.iv;
        return this.offset < changed.length && changed[this.offset] != 0
            || this.offset + 1 < changed.length && changed[this.offset + 1] != 0;
    }

    /**
     * Hands both bytes to combine. NoneValue when the response is too short or neither byte ever
     * held anything but 0xFF.
     */
    public final Option decode(KeyedBytes data, TimestampComparator2 combine) {
        byte[] bytes = data.bytes;
        if (this.offset + 1 >= bytes.length
            || !BitCheck.isValidIndex(this.offset, data.key.filter) && !BitCheck.isValidIndex(this.offset + 1, data.key.filter)) {
            return NoneValue.instance;
        }
        return new Description(combine.compare(bytes[this.offset], bytes[this.offset + 1]));
    }
}
