package app.obd;

import java.io.Serializable;

/**
 * Reads the record's code from the bits of a byte, the first bit listed being the highest, and
 * gives the label the record's table holds for it, or the code's number when it has none.
 */
public final class BitMaskMapper extends AbstractFunction implements Serializable {
    public final SensorRecord record;

    public BitMaskMapper(SensorRecord record) {
        this.record = record;
    }

    @Override
    public final Object apply(Object value) {
        int b = NumberUtils.toInt(value);
        int code = 0;
        for (int bit : this.record.values) {
            code = code << 1 | b >> bit & 1;
        }
        Option label = this.record.tag.get(code);
        if (!label.isEmpty()) {
            return label.get();
        }
        String text = String.valueOf(code);
        return new LocalizedText(text, text);
    }
}
