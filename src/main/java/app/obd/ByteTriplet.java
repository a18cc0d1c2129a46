/*
 * Frame code made of three bytes, tagged with TypeTags code18. defaultBytes returns them in first,
 * second, third order, and getDetail passes the same array to CipherHelper.decrypt with a space
 * separator argument. Equality and hashing treat all three bytes as a three-element product.
 */
package app.obd;

import java.io.Serializable;

public final class ByteTriplet extends FrameCode implements Serializable {
    public final byte third;
    public final byte second;
    public final byte first;

    public ByteTriplet(byte b, byte b2, byte b3) {
        super(TypeTags.instance.code18);
        this.first = b;
        this.second = b2;
        this.third = b3;
    }

    @Override
    public byte[] defaultBytes() {
        // A new array is built on each call, so callers may modify the result without affecting
        // this object.
        byte b = this.first;
        byte b2 = this.second;
        byte b3 = this.third;
        return new byte[]{b, b2, b3};
    }

    @Override
    public String getDetail() {
        CoreConfig coreConfig = CoreConfig.instance;
        byte b = this.first;
        byte b2 = this.second;
        byte b3 = this.third;
        return CipherHelper.decrypt(coreConfig, new byte[]{b, b2, b3}, HexCodec3.instance, " ");
    }

    @Override
    public String productPrefix() {
        return ByteTriplet.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int i) {
        if (i == 0) {
            return this.first;
        } else if (i == 1) {
            return this.second;
        } else if (i == 2) {
            return this.third;
        } else {
            throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
        }
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public int hashCode() {
        // Bytes are mixed in first, second, third order with a final arity of 3, so swapping two
        // bytes generally changes the hash.
        return HashUtil.avalanche(HashUtil.mixBlock(HashUtil.mixBlock(HashUtil.mixBlock(-889275714, this.first), this.second), this.third), 3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ByteTriplet) {
                ByteTriplet other = (ByteTriplet) obj;
                // All three bytes must match for equality, which keeps equals consistent with the
                // hash above.
                if (this.first == other.first && this.second == other.second && this.third == other.third) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
