package app.obd;

import java.io.Serializable;

/**
 * Shows the four bytes from index on as the hex id code of a tyre pressure sensor (SensorLayout:
 * the id fills the four bytes before the sensor's location byte).
 */
public final class LedHolder extends AbstractQuery implements Serializable {
    public final int index;
    public final ByteRange range;

    public LedHolder(int index) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.index = index;
        this.range = new ByteRange(index, 4);
    }

    /** NoneValue when the response is too short or none of the four bytes ever held anything but 0xFF. */
    @Override
    public final Option compute(KeyedBytes data) {
        byte[] bytes = data.bytes;
        int i = this.index;
        if (i + 3 >= bytes.length) return NoneValue.instance;
        boolean seen = false;
        for (int k = i; k < i + 4; k++) seen |= BitCheck.isValidIndex(k, data.key.filter);
        if (!seen) return NoneValue.instance;
        String id = String.format("%02X%02X%02X%02X", bytes[i] & 0xff, bytes[i + 1] & 0xff, bytes[i + 2] & 0xff, bytes[i + 3] & 0xff);
        return new Description(new LocalizedText(id, id));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.range;
    }
}
