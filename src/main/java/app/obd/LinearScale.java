/*
 * Maps values between lowerBound and upperBound onto a raw ScaledRange and back, as an immutable
 * two-element product. scaleToRaw and scaleFromRaw are inverses of each other. Both take
 * range.high, not high minus low, as the raw span, and both count down from high when the range is
 * inclusive. Only scaleFromRaw clamps its result to the bounds.
 */
package app.obd;

import java.io.Serializable;

public final class LinearScale implements ProductLike, Serializable {
    public final double lowerBound;
    public final double upperBound;
    /**
     * Derived as upperBound minus lowerBound; when the bounds are equal it is 0, and both scalings
     * then divide by zero in double arithmetic instead of throwing.
     */
    public final double range;

    @Override
    public String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public int hashCode() {
        // Only the two bounds enter the hash, matching equals, since range follows from them; the
        // 2 passed to finish equals productArity.
        return HashUtil.avalanche(
                HashUtil.mixBlock(
                        HashUtil.mixBlock(-889275714, HashUtil.hashDouble(this.lowerBound)),
                        HashUtil.hashDouble(this.upperBound)),
                2);
    }

    /**
     * Example with bounds 0 to 100 and a range with high 200 and low 10: value 25 gives baseValue
     * 50. That is returned as 60, or as 200 - 50 + 10 = 160 when the range is inclusive.
     */
    public double scaleToRaw(final ScaledRange range, final double value) {
        final double offsetValue = value - this.lowerBound;
        final double scaledValue = range.high;
        final double baseValue = scaledValue / this.range * offsetValue;
        // An inclusive range counts down from its high end.
        return range.inclusive
                ? range.high - baseValue + range.low
                : baseValue + range.low;
    }

    public double scaleFromRaw(final ScaledRange range, final int rawValue) {
        final double offsetValue = range.inclusive
                ? range.high - rawValue + range.low
                : rawValue - range.low;
        // Continuing the example, the inclusive raw 160 gives offset 200 - 160 + 10 = 50, then 50
        // / (200 / 100) = 25, which lies inside the bounds.
        final double scaledValue = offsetValue / (range.high / this.range);
        final double unscaledValue = scaledValue + this.lowerBound;
        return Math.max(
                Math.min(unscaledValue, this.upperBound),
                this.lowerBound);
    }

    public LinearScale(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.range = upperBound - lowerBound;
        this.min = lowerBound;
        this.max = upperBound;
    }

    /** The bounds under the names the chart cursor and zoom read them by. */
    public final double min;
    public final double max;

    /** scaleToRaw: a value to its pixel. */
    public double project(final ScaledRange range, final double value) {
        return scaleToRaw(range, value);
    }

    @Override
    public String productPrefix() {
        return LinearScale.class.getSimpleName();
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0:
                return lowerBound;
            case 1:
                return upperBound;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(n));
        }
    }

    @Override
    public IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinearScale) {
                LinearScale that = (LinearScale) obj;
                return this.lowerBound == that.lowerBound
                        && this.upperBound == that.upperBound;
            }
            return false;
        }
        return true;
    }

}
