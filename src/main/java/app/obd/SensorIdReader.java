package app.obd;

import java.io.Serializable;

/**
 * Shows the three bytes from index on as the hex id of a tyre pressure sensor.
 */
public final class SensorIdReader extends AbstractQuery implements Serializable {
    public final int index;
    public final ByteRange range;

    public SensorIdReader(int index) {
        super(CommonLabels.INSTANCE.EMPTY);
        this.index = index;
        this.range = new ByteRange(index, 3);
    }

    /** NoneValue when the response is too short or none of the three bytes ever held anything but 0xFF. */
    @Override
    public final Option compute(KeyedBytes data) {
        byte[] bytes = data.bytes;
        int i = this.index;
        if (i + 2 >= bytes.length || !BitCheck.isValidIndex(i, data.key.filter)
            && !BitCheck.isValidIndex(i + 1, data.key.filter) && !BitCheck.isValidIndex(i + 2, data.key.filter)) {
            return NoneValue.instance;
        }
        String id = String.format("%02X%02X%02X", bytes[i] & 0xff, bytes[i + 1] & 0xff, bytes[i + 2] & 0xff);
        return new Description(new LocalizedText(id, id));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.range;
    }
}
