/*
 * Wraps an int as a 16-bit frame code: defaultBytes writes it as two big-endian bytes, getDetail
 * shows it as four hex digits, and it exposes one indexed field with equality by value.
 */
package app.obd;

import java.io.Serializable;

public final class Uint16Value2 extends FrameCode implements Serializable {
    /**
     * Held as a full int, but defaultBytes keeps only the low 16 bits, so 0x12345 encodes as
     * {0x23, 0x45} while equals still compares all 32 bits.
     */
    public final int value;

    public Uint16Value2(int value) {
        super(TypeTags.instance.encodedCode20);
        this.value = value;
    }

    @Override
    public final byte[] defaultBytes() {
        HexCodec3 encoding = HexCodec3.instance;
        int value = this.value;
        // High byte first: 0x1A2B gives {0x1A, 0x2B}.
        return new byte[]{(byte) (value >> 8 & 0xff), (byte) (value & 0xff)};
    }

    @Override
    public final String getDetail() {
        HexCodec3 encoding = HexCodec3.instance;
        int value = this.value;
        // The %04X pattern pads to at least four uppercase hex digits, so 10 gives "000A".
        TextSequence format = new TextSequence("%04X");
        CoreConfig config = CoreConfig.instance;
        Integer boxed = value;
        return CommandFormatter.format(config, new Object[]{boxed}, format);
    }

    @Override
    public final String productPrefix() {
        return Uint16Value2.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int index) {
        // Only index 0 exists, matching fieldCount of 1; any other index throws with the index as
        // the message.
        if (index == 0) {
            return value;
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // The hash comes from value alone, matching equals, which compares nothing else.
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, value), 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Uint16Value2) {
                Uint16Value2 that = (Uint16Value2) other;
                if (value == that.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
