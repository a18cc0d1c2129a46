/*
 * The positive reply 7E to a tester-present request (3E mode); it echoes the mode byte.
 */
package app.obd;

import java.io.Serializable;

public final class EncodedByteValue extends FrameCode implements Serializable {
    public final byte value;

    public EncodedByteValue(byte value) {
        super(TypeTags.instance.encodedCode62);
        this.value = value;
    }

    @Override
    public final byte[] defaultBytes() {
        // Each call returns a new one-byte array, so a caller that changes it leaves value
        // untouched.
        return new byte[]{value};
    }

    @Override
    public final String getDetail() {
        return HexCodec3.INSTANCE.toHex(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only the class and the byte are compared; the tag is not, since every instance is built
        // with encodedCode62.
        return other instanceof EncodedByteValue && value == ((EncodedByteValue) other).value;
    }

    @Override
    public final int hashCode() {
        // The hash mixes only the byte into a fixed seed and finalizes it for one member, so it
        // agrees with equals, which also looks only at the byte.
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, value), 1);
    }

    @Override
    public final String productPrefix() {
        return EncodedByteValue.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int index) {
        // Position 0 returns the byte boxed as a Byte; every other index throws.
        if (index == 0) return value;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    @Override
    public final Descriptor productIterator() {
        return new Descriptor(this);
    }
}
