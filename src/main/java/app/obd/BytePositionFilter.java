package app.obd;

/**
 * The byte at one position of a frame, for a reader that looks at some of its bits only: extract
 * hands the unsigned byte to a function, and accepts says whether one of those bits ever changed.
 */
public final class BytePositionFilter extends HexDumper {
    public final int position;
    public final int mask;
    public final int[] indices;

    public BytePositionFilter(int position, ByteList bits) {
        this.position = position;
        int mask = 0;
        for (int i = 0; i < bits.length(); i++) {
            mask |= 1 << NumberUtils.toInt(bits.elementAt(i));
        }
        this.mask = mask;
        this.indices = new int[]{position};
    }

    public BytePositionFilter(int position, IntArrayVector bits) {
        this(position, (ByteList) ProtocolsHolder.INSTANCE.listOf(bits));
    }

    @Override
    public final int[] defaultIndices() {
        return this.indices;
    }

    @Override
    public final boolean accepts(DeltaEncoder encoder) {
        byte[] changed = encoder.buffer.iv;
        return this.position < changed.length && (changed[this.position] & this.mask) != 0;
    }

    /** The function's result for the byte, or NoneValue when the frame lacks a valid byte there. */
    public final Option extract(KeyedBytes frame, AbstractFunction function) {
        byte[] bytes = frame.bytes;
        if (this.position < bytes.length && BitCheck.isValidIndex(this.position, frame.key.filter)) {
            return new Description(function.apply(bytes[this.position] & 0xff));
        }
        return NoneValue.instance;
    }
}
