/*
 * Wraps a byte array as a FrameCode tagged with code9. It exposes product-style accessors with one
 * element and a hash over the array contents. Its detail string is built by passing the bytes, a
 * hex codec and a space separator to CipherHelper.
 */
package app.obd;

import java.io.Serializable;

public final class BytesValue extends FrameCode implements Serializable {

    public final byte[] bytes;

    @Override
    public byte[] defaultBytes() { return this.bytes; }

    @Override
    public String getDetail() {
        return CipherHelper.decrypt(CoreConfig.instance, bytes, HexCodec3.instance, " ");
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof BytesValue) {
            BytesValue that = (BytesValue) other;
            // Compares the two arrays element by element through wrappers, which matches the
            // content-based hashCode below.
            return Equality.sameElements(
                    (ArrayKey) ByteFactory.create(CoreConfig.instance, bytes),
                    (ArrayWrapper) CoreConfig.ofBytes(that.bytes)
            );
        } else { return false; }
    }

    @Override
    public Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public Object productElement(int n) {
        // Index 0 is the only valid element; any other n throws.
        if (n == 0) return bytes;
        else throw new IndexOutOfBoundsException(Integer.toString(n));
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public String productPrefix() {
        return BytesValue.class.getSimpleName();
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.bytes);
    }

    public BytesValue(byte[] bytes) {
        super(TypeTags.instance.code9);
        this.bytes = bytes;
    }
}
