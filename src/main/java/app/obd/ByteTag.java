/*
 * Single-byte frame code, built with code 16 passed to FrameCode. Its default payload is its one
 * stored byte, and its detail text is that byte in hex. It also offers product-style access with a
 * name, arity 1 and element 0, plus equality and hashing on the byte value.
 */
package app.obd;

import java.io.Serializable;

public final class ByteTag extends FrameCode implements Serializable {
    public final byte value;

    public ByteTag(byte b) {
        super((byte) 16);
        this.value = b;
    }

    @Override
    public final byte[] defaultBytes() {
        byte b = this.value;
        return new byte[]{b};
    }

    @Override
    public final String getDetail() {
        HexCodec3 codec = HexCodec3.instance;
        byte current = this.value;
        return codec.toHex(current);
    }

    @Override
    public final String productPrefix() {
        Class<?> type = ByteTag.class;
        return type.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int n) {
        int idx = n;
        // Only index 0 is valid; any other index throws, with the index as the message.
        if (idx != 0) {
            throw new IndexOutOfBoundsException(Integer.valueOf(idx).toString());
        } else {
            return this.value;
        }
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // The hash starts from a fixed seed, mixes in the byte and is finalised with length 1. It
        // therefore depends only on value, which keeps it consistent with equals.
        int code = -889275714;
        byte current = this.value;
        int mixed = HashUtil.mixBlock(code, current);
        return HashUtil.avalanche(mixed, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean res = true;
        if (this != obj) {
            if (obj instanceof ByteTag) {
                ByteTag that = (ByteTag) obj;
                if (this.value != that.value) {
                    res = false;
                }
            } else {
                res = false;
            }
        }

        return res;
    }
}
