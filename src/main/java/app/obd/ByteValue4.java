/*
 * Frame code under tag code26 that wraps one byte, encoding to a one-element array and shown as
 * that byte's hex.
 */
package app.obd;

import java.io.Serializable;

public final class ByteValue4 extends FrameCode implements Serializable {
    public final byte value;

    public ByteValue4(final byte value) {
        super(TypeTags.instance.code26);
        this.value = value;
    }

    @Override public final byte[] defaultBytes() {
        // A new array is built on each call, so callers may change it without touching this value.
        return new byte[] { value };
    }

    @Override public final String getDetail() {
        return HexCodec3.instance.toHex(value);
    }

    @Override public final String productPrefix() {
        return ByteValue4.class.getSimpleName();
    }

    @Override public final int productArity() {
        return 1;
    }

    @Override public final Object productElement(final int i) {
        if (i == 0)
            return value;
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override public final int hashCode() {
        // The byte is mixed into a fixed seed and finished with length 1, so equal values always
        // hash alike, consistent with equals.
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, value), 1);
    }

    @Override public final boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o instanceof ByteValue4) {
            final ByteValue4 other = (ByteValue4) o;
            return value == other.value;
        }
        return false;
    }
}
