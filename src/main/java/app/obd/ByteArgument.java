/*
 * Wraps one byte as a frame argument. Its default bytes are 2 followed by the value, and its
 * detail is the value in hex. It acts as a one-component product whose equality and hash depend
 * only on the byte.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArgument extends FrameCode implements Serializable {
    public final byte value;

    public ByteArgument(byte value) {
        super(TypeTags.instance.code25);
        this.value = value;
    }

    @Override
    public final byte[] defaultBytes() {
        // For a value of 0x1A the default bytes are {2, 0x1A}; the leading 2 is the same for every
        // instance.
        ByteArrayValues items = CoreConfig.ofBytes(new byte[]{2, this.value});
        ByteType byteTyped = TypeAdapterRegistry.INSTANCE.byteAdapter;
        return (byte[]) Formats.collect(items, byteTyped);
    }

    @Override
    public final String getDetail() {
        return HexCodec3.instance.toHex(this.value);
    }

    @Override
    public final String productPrefix() {
        return ByteArgument.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int i) {
        // Index 0 is the only component; any other index throws IndexOutOfBoundsException naming
        // that index.
        if (i == 0) {
            return Byte.valueOf(this.value);
        }
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        // The seed is fixed and only the byte is mixed in, so equal values always hash equally,
        // consistent with equals.
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ByteArgument) || this.value != ((ByteArgument) obj).value) {
                return false;
            }
            return true;
        }
        return true;
    }
}
