/*
 * Wraps a raw byte array as a frame code tagged with encodedCode18 and exposes it as a one-element
 * record.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayValue7 extends FrameCode implements Serializable {
    public final byte[] bytes;

    public ByteArrayValue7(byte[] bytes) {
        super(TypeTags.instance.encodedCode18);
        this.bytes = bytes;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this value.
     */
    public final @Override byte[] defaultBytes() {
        return bytes;
    }

    public final @Override String getDetail() {
        HexCodec3 codec = HexCodec3.instance;
        // Each byte is turned into hex through HexCodec3, and the results are joined with single
        // spaces.
        return CipherHelper.decrypt(CoreConfig.instance, this.bytes, codec, " ");
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof ByteArrayValue7) {
            ByteArrayValue7 other2 = (ByteArrayValue7) other;
            // Compares byte contents, so two instances over different arrays holding the same
            // bytes are equal.
            return Equality.equalsSeq((ArrayKey) ByteFactory.create(CoreConfig.instance, bytes), (ArrayWrapper) CoreConfig.ofBytes(other2.bytes));
        }
        return false;
    }

    @Override public final String productPrefix() {
        return ByteArrayValue7.class.getSimpleName();
    }

    @Override public final int productArity() {
        return 1;
    }

    /**
     * Index 0 is the array; any other index throws.
     */
    @Override public final Object productElement(int index) {
        if (index == 0) {
            return bytes;
        } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
        }
    }

    @Override public final IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override public final int hashCode() {
        BigIntFactory.INSTANCE.getClass();
        return java.util.Arrays.hashCode(this.bytes);
    }
}
