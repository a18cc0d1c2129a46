/*
 * Holds an address, an index from 0 to 15 and up to seven data bytes, all checked on construction,
 * and packs them into an eight-byte frame paired with the address. It also exposes the three
 * fields as a product, with matching equality, hashing and a readable string.
 */
package app.obd;

import java.io.Serializable;

public final class IndexedBytes extends DecodedFrame implements ProductLike, Serializable {

    public final HexIntValue address;
    public final int index;
    public final byte[] data;

    @Override
    public final HashedBytesPair toPair() {
        // Byte 0 holds 32 with the index in the low four bits, the data fills bytes 1 to 7, and
        // unused bytes stay 0; for example, index 3 with two data bytes gives 35, d0, d1, then
        // five zeros.
        byte[] result = new byte[8];
        result[0] = (byte) ((this.index & 15) | 32);
        // Cannot overrun the frame, since the constructor limits data to seven bytes.
        System.arraycopy(this.data, 0, result, 1, this.data.length);
        return new HashedBytesPair(this.address, result);
    }

    @Override
    public final String toString() {
        // Reads as the class name followed by the address, the index and the data bytes joined by
        // spaces, inside parentheses.
        return new StringInterpolation(CoreConfig.ofArray(new String[]{"", "(", ", ", ", ", ")"})).interpolate(CoreConfig.toPayload(new Object[]{IndexedBytes.class.getSimpleName(), this.address, Integer.valueOf(this.index), HexCodec3.INSTANCE.join(CoreConfig.ofBytes(this.data), " ")}));
    }

    @Override
    public final String productPrefix() {
        return IndexedBytes.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 3;
    }

    @Override
    public final Object productElement(int index) {
        // Element order matches the constructor: address, index, data.
        if (index == 0) {
            return this.address;
        } else if (index == 1) {
            return this.index;
        } else if (index == 2) {
            return this.data;
        } else {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Mixes address, index and data in that order and finishes with the field count 3.
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, HashUtil.hashObject(this.address)), this.index), HashUtil.hashObject(this.data)), 3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndexedBytes) {
                IndexedBytes that = (IndexedBytes) other;
                if ((this.address == null ? that.address == null : this.address.equals(that.address)) && this.index == that.index && this.data == that.data) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public IndexedBytes(HexIntValue address, int index, byte[] data) {
        boolean valid;
        boolean valid2;
        this.address = address;
        this.index = index;
        this.data = data;
        StringBuilder stringBuilder;
        // The index range is checked first; an index outside 0 to 15 throws
        // IllegalArgumentException with a "requirement failed: " prefix.
        if (this.index >= 0 && this.index <= 15) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            // Data longer than seven bytes would not fit after the header byte in toPair, so it
            // throws RuntimeException with the length.
            if (this.data.length <= 7) {
                valid2 = true;
            } else {
                valid2 = false;
            }
            if (!valid2) {
                Messages messages = Messages.INSTANCE;
                stringBuilder = StringBuilders.newBuilder("Wrong data size: ", 16);
                stringBuilder.append(String.valueOf(Integer.valueOf(this.data.length)));
                String message = stringBuilder.toString();
                messages.getClass();
                throw new RuntimeException(message);
            }
            return;
        }
        stringBuilder = StringBuilders.newBuilder("requirement failed: ", 16);
        StringBuilder stringBuilder2 = StringBuilders.newBuilder("Wrong index: ", 16);
        stringBuilder2.append(String.valueOf(Integer.valueOf(this.index)));
        stringBuilder.append(stringBuilder2.toString());
        throw new IllegalArgumentException(stringBuilder.toString());
    }
}
