/*
 * Immutable record of one prefix byte and a byte payload. Its bytes are the prefix followed by the
 * payload, and getDetail renders the same two parts as hex text. Equality, hashing and the product
 * accessors all work on these two fields, with the prefix at index 0 and the payload at index 1.
 */
package app.obd;

import java.io.Serializable;

public final class ByteArrayRecord extends FrameCode implements Serializable {
    public final byte prefix;
    public final byte[] payload;

    // Returns the prefix byte followed by the payload.
    @Override
    public final byte[] defaultBytes() {
        byte b = this.prefix;
        byte[] v = this.payload;
        Byte boxedPrefix = b;
        // One extra slot holds the prefix; for example, a 3-byte payload gives a 4-byte array with
        // the payload copied to indices 1 to 3.
        int length = BigIntFactory.lengthOf(v) + 1;
        byte[] result = new byte[length];
        BigIntFactory.setElement(result, 0, boxedPrefix);
        AthFactory.arraycopy(v, 0, result, 1, BigIntFactory.lengthOf(v));
        return result;
    }

    @Override
    public final String getDetail() {
        // The result has the form "<prefix hex>, <payload bytes joined by single spaces>".
        StringBuilder sb = StringBuilders.create("", 16);
        HexCodec3 hex = HexCodec3.INSTANCE;
        sb.append(hex.toHex(this.prefix));
        sb.append(", ");
        byte[] v = this.payload;
        sb.append(hex.join(CoreConfig.toArrayBuffer(v), " "));
        return sb.toString();
    }

    public ByteArrayRecord(byte prefix, byte[] payload) {
        // Every record carries the same code48 tag from TypeTags, whatever its contents.
        super(TypeTags.instance.code48);
        this.prefix = prefix;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ByteArrayRecord) {
            ByteArrayRecord record = (ByteArrayRecord) other;
            // The prefix is compared by value, while the payloads are compared through
            // Equality.sameContent over wrappers of both arrays rather than by array identity.
            if (this.prefix == record.prefix
                    && Equality.sameContent(
                            (ArrayKey) ByteFactory.create(CoreConfig.INSTANCE, this.payload),
                            (ArrayWrapper) CoreConfig.toArrayBuffer(record.payload))) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final String productPrefix() {
        return ByteArrayRecord.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 2;
    }

    @Override
    public final Object productElement(int index) {
        if (index != 0) {
            if (index == 1) {
                return this.payload;
            } else {
                // Only indices 0 and 1 exist, matching productArity; any other index throws with
                // the index as the message.
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
            }
        } else {
            return this.prefix;
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Seeds with -889275714, mixes in the prefix and then the payload's Arrays.hashCode, which
        // depends on its contents, and finalizes with the arity 2.
        int mixed = HashUtil.mix(HashUtil.mix(-889275714, this.prefix), java.util.Arrays.hashCode(this.payload));
        return HashUtil.finalizeHash(mixed, 2);
    }
}
