/*
 * Joins two byte arguments into a 16-bit value, high byte first, and multiplies it by
 * config.length. For example, 0x01 and 0x02 give 258, and 258 times a length of 3 is 774.
 */
package app.obd;

import java.io.Serializable;

public final class ChecksumFunction extends TimestampComparator2 implements Serializable {
    public final SequencedValue config;

    public ChecksumFunction(SequencedValue config) {
        this.config = config;
    }

    @Override
    public final Object compare(Object high, Object low) {
        return Integer.valueOf(((((NumberUtils.toByte(high) & 255) << 8) + (NumberUtils.toByte(low) & 255)) * config.length));
    }
}
