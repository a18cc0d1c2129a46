/*
 * Holds a fixed single-byte FrameCode value under the type tag code1. It also works as a key:
 * evaluate accepts a byte-array result only when that result's first byte equals this value.
 * Equality and hashing depend only on the byte.
 */
package app.obd;

import java.io.Serializable;

/**
 * Постоянное байтовое значение.
 */
public final class ByteKeyFactory extends FrameCode
		implements Serializable {
    /**
     * Значение элемента (он же ключ)
     */
    public final byte value;

    public ByteKeyFactory(byte value) {
        super(TypeTags.instance.code1);
        this.value = value;
    }

    @Override
    public byte[] defaultBytes() {
        byte current = this.value;
        // A new one-element array is built on every call, so callers cannot change the stored
        // value through it.
        return new byte[]{current};
    }

    @Override
    public String getDetail() {
        HexCodec3 codec = HexCodec3.instance;
        byte current = this.value;
        return codec.toHex(current);
    }

    /**
     * Если первый байт полученного значения совпадает с ключом,
     * возвращаются остальные байты.
     */
    public final Option evaluate(Function f) {
        // The function receives this key itself. Only a ByteArrayValue5 result whose decoded
        // leading byte equals the key is accepted.
        final Object result = f.apply(this);
        if (result instanceof ByteArrayValue5) {
            final ByteArrayValue5 bytesValue = (ByteArrayValue5) result;
            if (ByteDecoder4.decode(CoreConfig.instance, bytesValue.bytes) == this.value) {
                final byte[] data = bytesValue.bytes;
                final ByteArrayHolder holder = new ByteArrayHolder(data);
                // The matching first byte is removed. With value 0x41 and data 0x41,0x0A,0x0B, the
                // result is a Description holding 0x0A,0x0B.
                return new Description((byte[]) (holder.isEmpty() ? holder.defaultTail() : holder.slice(1, holder.length())));
            }
        }

        // Any other result type, or a different leading byte, yields NoneValue.
        return NoneValue.instance;
    }

    @Override
    public int productArity() { return 1; }

    @Override
    public Object productElement(int n) {
        if (0 == n) return this.value;
        throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }

    @Override
    public Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public int hashCode() {
        // The hash mixes the byte into a fixed seed and finalizes with length 1, so equal bytes
        // always give equal hashes, consistent with equals.
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
    }

    @Override
    public boolean equals(Object x) {
        if (this != x) {
            return x instanceof ByteKeyFactory && this.value == ((ByteKeyFactory)x).value;
        } else {
            return true;
        }
    }

    @Override
    public String productPrefix() { return ByteKeyFactory.class.getSimpleName(); }

}
