/*
 * Decodes one temperature reading from a keyed byte response, gated by a bit mask on the first
 * byte. evaluate slices the input through the ByteRange built from index. It then yields the
 * unsigned byte at index minus 40, but only when every bit of mask is set in byte 0, and NoneValue
 * otherwise. Equality and hashing use only mask and index, which also fully determine source.
 */
package app.obd;

import java.io.Serializable;

public final class ByteMaskValue extends NamedBase implements ProductLike, Serializable {
    public final byte mask;
    public final int index;
    public final ByteRange source;

    public ByteMaskValue(int i, byte b) {
        super(UnitDefs.celsius());
        mask = b;
        index = i;
        // The range ends at index + 1, one past the byte that evaluate reads at arr[index].
        source = new ByteRange(0, i + 1);
    }

    @Override
    public final Option evaluate(KeyedBytes input) {
        Option firstByte = source.sliceBytes(input, new ByteIdentity());
        if (firstByte instanceof Description) {
            byte[] arr = (byte[]) ((Description) firstByte).value;
            // Example: mask 0x06 with first byte 0x0E gives 0x06, which equals mask, so the
            // reading proceeds; first byte 0x0A gives 0x02 and yields NoneValue.
            byte maskedVal = (byte) (arr[0] & mask);
            if (maskedVal == mask) {
                // & 0xFF reads the byte as unsigned before the 40 is taken off, so raw 0x64 (100)
                // yields 60 and raw 0 yields -40.
                return new Description((arr[index] & 0xFF) - 40);
            } else {
                return NoneValue.instance;
            }
        } else {
            return NoneValue.instance;
        }
    }

    @Override
    public final String productPrefix() {
        return ByteMaskValue.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        // Only mask and index count as elements; source is not one.
        return 2;
    }

    @Override
    public final Object productElement(int i) {
        if (i == 0) {
            return mask;
        } else if (i == 1) {
            return index;
        } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.mixBlock(-889275714, mask);
        hash = HashUtil.mixBlock(hash, index);
        return HashUtil.avalanche(hash, 2);
    }

    @Override
    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ByteMaskValue) {
                ByteMaskValue other = (ByteMaskValue) o;
                if (mask == other.mask && index == other.index) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final HexDumper emptyResult() {
        return source;
    }
}
