/*
 * Immutable value holding one int. It compares and hashes by that int, exposes it as the single
 * product element, and renders it as two big-endian bytes or as four uppercase hex digits.
 */
package app.obd;

import java.io.Serializable;

public final class WordValue extends FrameCode implements Serializable {

    public final int value;

    @Override
    public int hashCode() {
        // The hash mixes value into a fixed seed, then finishes with the arity 1, so equal values
        // always hash alike.
        return HashUtil.avalanche(HashUtil.mixBlock(-889275714, value), 1);
    }

    @Override
    public String productPrefix() {
        return WordValue.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int i) {
        if (i == 0) {
            return Integer.valueOf(value);
        }
        // Only index 0 exists; any other index throws with the index as the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
    }

    @Override
    public IndexIterator productIterator() {
        BigIntFactory.INSTANCE.getClass();
        return new IndexIterator(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WordValue) {
                WordValue truncBytes = (WordValue) obj;
                if (value == truncBytes.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public byte[] defaultBytes() {
        HexCodec3 str_format = HexCodec3.INSTANCE;
        int i = value;
        // Bits above the low 16 are dropped. For example, 0x1234 gives {0x12, 0x34}, and 0x12345
        // gives the same two bytes.
        return new byte[]{(byte) ((i >> 8) & 255), (byte) (i & 255)};
    }

    @Override
    public String getDetail() {
        HexCodec3 str_format = HexCodec3.INSTANCE;
        int i = value;
        // %04X pads to at least four hex digits: 10 gives "000A", 0x1234 gives "1234".
        TextSequence fmt = new TextSequence("%04X");
        CoreConfig cfg = CoreConfig.instance;
        return CommandFormatter.format(cfg, new Object[]{Integer.valueOf(i)}, fmt);
    }

    public WordValue(int bits) {
        super(TypeTags.INSTANCE.code34);
        this.value = bits;
    }
}
