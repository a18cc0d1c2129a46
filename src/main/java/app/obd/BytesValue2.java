/*
 * Holds a fixed FrameCode value given as a raw byte sequence, under the type tag encodedCode10.
 * Its default bytes are the stored array itself. Equality compares array contents, and the detail
 * text is built from those bytes.
 */
package app.obd;

import java.io.Serializable;

/**
 * Постоянное значение, задаваемое в виде последовательности байт.
 */
public final class BytesValue2 extends FrameCode
		implements Serializable {
    public final byte[] bytes;

    public BytesValue2(byte[] bytes) {
        super(TypeTags.instance.encodedCode10);
        // The array reference is kept without copying. Later changes to the caller's array also
        // change defaultBytes, equals and getDetail.
        this.bytes = bytes;
    }

    @Override
    public byte[] defaultBytes() { return this.bytes; }

    @Override
    public int productArity() { return 1; }

    @Override
    public Object productElement(int n) {
        if (0 == n) return bytes;
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.bytes);
    }

    @Override
    public boolean equals(Object x) {
        // Both arrays are wrapped as sequences and compared element by element. Two instances
        // built from separate arrays with the same contents are therefore equal.
        return x instanceof BytesValue2 && Equality.equalsSeq((ArrayKey) ByteFactory.create(CoreConfig.instance, this.bytes), (ArrayWrapper) CoreConfig.ofBytes(((BytesValue2) x).bytes));
    }

    @Override
    public String productPrefix() { return BytesValue2.class.getSimpleName(); }

    @Override
    public String getDetail() {
        byte[] data = this.bytes;
        HexCodec3 codec = HexCodec3.instance;
        // The detail string comes from CipherHelper.decrypt, which receives the stored bytes, the
        // shared HexCodec3 instance and a single-space separator.
        return CipherHelper.decrypt(CoreConfig.instance, data, codec, " ");
    }
}
