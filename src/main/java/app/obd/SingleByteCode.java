/*
 * Represents a frame code of a single byte. defaultBytes returns it as a one-element array and
 * getDetail returns it as hex text. The product, hash and equals methods treat the byte as the
 * only field.
 */
package app.obd;

import java.io.Serializable;

public final class SingleByteCode extends FrameCode implements Serializable {
    
    public final byte value;

    public SingleByteCode(byte value) {
        super(TypeTags.instance.code6);
        this.value = value;
    }

    @Override
    public final byte[] defaultBytes() {
        // A new array is built on every call, so a caller changing it does not affect this code.
        byte[] arrayBuilder = new byte[1];
        int arrayBuilder_i = 0;
        arrayBuilder[arrayBuilder_i++] = this.value;
        return arrayBuilder;
    }

    @Override
    public final String getDetail() {
        return HexCodec3.instance.toHex(this.value);
    }

    @Override
    public final String productPrefix() {
        return SingleByteCode.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int index) {
        int i = index;
        switch (i) {
            default: {
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
            }
            case 0: {
                return this.value;
            }
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        int xhash = -889275714;
        // Seeded and finished the same way as DtcRaw's hash, but with arity 1.
        xhash = HashUtil.mixBlock(xhash, this.value);
        return HashUtil.avalanche(xhash, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other instanceof SingleByteCode) {
            SingleByteCode src = ((SingleByteCode) other);
            // Only the byte is compared, because the tag passed to the superclass is the same for
            // every instance.
            return this.value == src.value;
        }
        else {
            return false;
        }
    }
}
