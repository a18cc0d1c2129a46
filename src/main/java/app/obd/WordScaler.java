package app.obd;

import java.io.Serializable;

/**
 * Joins two bytes high byte first and multiplies the unsigned result by factor.
 */
public final class WordScaler extends TimestampComparator2 implements Serializable {
    public final double factor;

    public WordScaler(double factor) {
        this.factor = factor;
    }

    @Override
    public final Object compare(Object high, Object low) {
        return ((NumberUtils.toByte(high) & 0xff) << 8 | NumberUtils.toByte(low) & 0xff) * this.factor;
    }
}
