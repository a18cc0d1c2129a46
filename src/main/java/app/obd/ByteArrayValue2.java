/*
 * Frame code under tag code20 that wraps a raw byte array; its detail text is each byte's hex
 * joined with no separator, and equality and hash both go by the array's contents.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayValue2 extends FrameCode implements Serializable {
    public final byte[] bytes;

    public ByteArrayValue2(final byte[] bytes) {
        super(TypeTags.instance.code20);
        this.bytes = bytes;
    }

    @Override public final byte[] defaultBytes() {
        return bytes;
    }

    @Override public final String getDetail() {
        final ByteArrayHolder items = ByteFactory.create(CoreConfig.instance, bytes);
        final ArrayBuilder builder =
                PrimitiveDecoderFactory.createDecoder(TypeAdapterRegistry.INSTANCE.adapterFor(String.class));
        // The builder is sized from the byte count before the per-byte hex strings are appended.
        SizeWriter.writeSize(builder, items);

        final int length = items.length();
        for (int i = 0; i < length; i++) {
            final byte b = NumberUtils.toByte(items.elementAt(i));
            // Each byte adds its own hex string, so two bytes give the two hex strings one after
            // the other.
            builder.append(HexCodec3.instance.toHex(b));
        }

        return new ArrayBackedList((Object[]) builder.result()).join("");
    }

    @Override public final boolean equals(final Object o) {
        if (o instanceof ByteArrayValue2) {
            final ByteArrayValue2 other = (ByteArrayValue2) o;
            // Element-wise comparison: two distinct arrays holding the same bytes are equal, and
            // Arrays.hashCode below keeps the hash consistent with that.
            return Equality.sameElements(
                    ByteFactory.create(CoreConfig.instance, bytes),
                    CoreConfig.ofBytes(other.bytes));
        }
        return false;
    }

    @Override public final String productPrefix() {
        return ByteArrayValue2.class.getSimpleName();
    }

    @Override public final int productArity() {
        return 1;
    }

    @Override public final Object productElement(final int i) {
        if (i == 0)
            return bytes;
        // Only index 0 exists, matching productArity of 1.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override public final int hashCode() {
        return java.util.Arrays.hashCode(this.bytes);
    }
}
