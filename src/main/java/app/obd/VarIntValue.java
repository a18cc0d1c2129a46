/*
 * A frame code that holds an integer, encoded as two 7-bit bytes and shown as its decimal text.
 * The constructor also picks an optional encoder from the value's low two bits and derives a byte
 * serializer from that choice.
 */
package app.obd;

import java.io.Serializable;

public final class VarIntValue extends FrameCode implements Serializable {
    public final int value;
    public final Option encoder;
    public final ByteSerializer lookup;

    @Override
    public final byte[] defaultBytes() {
        // The low 7 bits come first, then bits 7 to 13; higher bits are dropped. For example, 300
        // encodes as {44, 2}.
        return new byte[]{(byte) (value & 127), (byte) (value >> 7 & 127)};
    }

    @Override
    public final String getDetail() {
        return Integer.valueOf(value).toString();
    }

    @Override
    public final Object productElement(int n) {
        if (n == 0) {
            return this.value;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public final String productPrefix() {
        return VarIntValue.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof VarIntValue) {
                // Equality and hash depend only on value, because encoder and lookup are derived
                // from it.
                if (this.value == ((VarIntValue) that).value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, value), 1);
    }

    public VarIntValue(int value) {
        super(TypeTags.instance.encodedCodeNeg127);
        this.value = value;
        Option selected;
        // For example, value 6 has low bits 2 and selects EmptySeriesEncoder, while any multiple
        // of 4 falls to NoneValue.
        switch (value & 3) {
            case 1:
                selected = new Description(HexFormat.instance);
                break;
            case 2:
                selected = new Description(EmptySeriesEncoder.instance);
                break;
            case 3:
                selected = new Description(HaCodec.instance);
                break;
            default:
                selected = NoneValue.instance;
        }

        this.encoder = selected;
        // When no encoder was selected, lookup falls back to HexFormat, so it is never read from
        // an empty option.
        lookup = (ByteSerializer) (!this.encoder.isEmpty() ? this.encoder.get() : HexFormat.instance);
    }
}
