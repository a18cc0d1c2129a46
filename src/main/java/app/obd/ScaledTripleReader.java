package app.obd;

import java.io.Serializable;

/**
 * Reads the three bytes from index on as one unsigned number, high byte first, times scale.
 */
public final class ScaledTripleReader extends NamedBase implements Serializable {
    public final int index;
    public final double scale;
    public final ByteRange range;

    public ScaledTripleReader(int index, LocalizedText unit, double scale) {
        super(unit);
        this.index = index;
        this.scale = scale;
        this.range = new ByteRange(index, 3);
    }

    /** NoneValue when the response is too short or none of the three bytes ever held anything but 0xFF. */
    @Override
    public final Option evaluate(KeyedBytes data) {
        byte[] bytes = data.bytes;
        int i = this.index;
        if (i + 2 >= bytes.length || !BitCheck.isValidIndex(i, data.key.filter)
            && !BitCheck.isValidIndex(i + 1, data.key.filter) && !BitCheck.isValidIndex(i + 2, data.key.filter)) {
            return NoneValue.instance;
        }
        int raw = (bytes[i] & 0xff) << 16 | (bytes[i + 1] & 0xff) << 8 | bytes[i + 2] & 0xff;
        return new Description(raw * this.scale);
    }

    @Override
    public final HexDumper emptyResult() {
        return this.range;
    }
}
