package app.obd;

import java.io.Serializable;

/**
 * A temperature read as the two bytes at index, high byte first, in tenths of a degree from
 * -40 °C; present only when the first byte of the answer has every bit of mask set.
 */
public final class WordMaskValue extends NamedBase implements Serializable {
    public final int index;
    public final byte mask;
    public final ByteRange source;

    public WordMaskValue(int index, byte mask) {
        super(UnitDefs.celsius());
        this.index = index;
        this.mask = mask;
        // The range starts at byte 0, which says which values are present, and reaches index + 1.
        this.source = new ByteRange(0, index + 2);
    }

    @Override
    public final Option evaluate(KeyedBytes input) {
        Option read = this.source.sliceBytes(input, new FirstByteFunction());
        if (!(read instanceof Description)) {
            return NoneValue.instance;
        }
        byte[] bytes = (byte[]) ((Description) read).value;
        if ((byte) (bytes[0] & this.mask) != this.mask) {
            return NoneValue.instance;
        }
        // For example 0x03 0x84 is 900 tenths, so 90.0 - 40 = 50 °C.
        return new Description(((bytes[this.index] & 0xff) << 8 | bytes[this.index + 1] & 0xff) / 10.0 - 40);
    }

    @Override
    public final HexDumper emptyResult() {
        return this.source;
    }
}
