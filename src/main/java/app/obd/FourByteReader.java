/*
 * Decodes an unsigned four-byte big-endian value from a keyed byte frame and multiplies it by a
 * fixed scale. The constructor derives a position matcher from the id. evaluate takes the
 * matcher's offset, checks it against the frame length and the key's filter, and returns the
 * scaled number in a Description or returns NoneValue. The product methods expose id, label, scale
 * and a constant 0.0 as four elements.
 */
package app.obd;

import java.io.Serializable;

public final class FourByteReader extends NamedBase implements ProductLike, Serializable {

    public final int id;
    public final LocalizedText label;
    public final double scale;

    public final NonZeroByteMatcher position;

    public FourByteReader(int id, LocalizedText label, double scale) {
        super(label);
        this.id = id;
        this.label = label;
        this.scale = scale;
        position = new NonZeroByteMatcher(id);
    }

    @Override
    public final Option evaluate(KeyedBytes context) {
        NonZeroByteMatcher holder = position;
        byte[] bytes = context.bytes;
        // four bytes starting at the offset are read below
        if (holder.offset + 3 >= bytes.length) return NoneValue.INSTANCE;
        DeltaEncoder encoder = context.key;
        // NoneValue comes only when none of the four positions passes the key's filter; one
        // passing position is enough to decode all four bytes.
        if (!BitCheck.isValidIndex(holder.offset, encoder.filter)
                && !BitCheck.isValidIndex(holder.offset + 1, encoder.filter)
                && !BitCheck.isValidIndex(holder.offset + 2, encoder.filter)
                && !BitCheck.isValidIndex(holder.offset + 3, encoder.filter))
            return NoneValue.INSTANCE;
        Byte b1 = bytes[holder.offset];
        Byte b2 = bytes[holder.offset + 1];
        Byte b3 = bytes[holder.offset + 2];
        Byte b4 = bytes[holder.offset + 3];
        // The long casts keep a first byte of 0x80 or more from making the sum negative. Example:
        // bytes 01 00 00 10 give 16777232, and scale 0.5 yields 8388616.0.
        return new Description(
                (((long)(b1 & 0xFF) << 24)
                        + ((long)(b2 & 0xFF) << 16)
                        + ((long)(b3 & 0xFF) << 8)
                        + (b4 & 0xFF)) * scale + 0.0
        );
    }

    @Override
    public final String productPrefix() { return FourByteReader.class.getSimpleName(); }

    @Override
    public final int productArity() { return 4; }

    @Override
    public final Object productElement(int n) {
        return switch (n) {
            case 0 -> id;
            case 1 -> label;
            case 2 -> scale;
            case 3 -> 0.0;
            default -> throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        };
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        int h = -889275714;
        h = HashUtil.mixBlock(h, id);
        h = HashUtil.mixBlock(h, HashUtil.hashObject(label));
        h = HashUtil.mixBlock(h, HashUtil.hashDouble(scale));
        h = HashUtil.mixBlock(h, HashUtil.hashDouble(0.0));
        return HashUtil.avalanche(h, 4);
    }

    @Override
    public final String toString() { return BigIntFactory.formatTerm(this); }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return (o instanceof FourByteReader other)
                && id == other.id
                && label.equals(other.label)
                && scale == other.scale;
    }

    @Override
    public final HexDumper emptyResult() { return position; }
}
