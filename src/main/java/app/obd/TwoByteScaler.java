/*
 * Combines two bytes into a signed big-endian 16-bit value and multiplies it by the measurement's
 * scale.
 */
package app.obd;

import java.io.Serializable;

public final class TwoByteScaler extends TimestampComparator2 implements Serializable {
    public final ScaledCachedTransform measurement;

    @Override
    public final Object compare(Object b0, Object b1) {
        // The high byte keeps its sign and the low byte is masked to 0..255. So bytes 0x01 and
        // 0x02 give 258, and 0xFF and 0xFE give -2, before scaling.
        return (double) ((NumberUtils.toByte(b0) << 8) + (NumberUtils.toByte(b1) & 255)) * this.measurement.scale + 0.0;
    }

    public TwoByteScaler(ScaledCachedTransform measurement) {
        this.measurement = measurement;
    }
}
