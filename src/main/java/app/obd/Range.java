/*
 * Holds a numeric minimum and maximum together with a flag saying whether the range is in effect.
 */
package app.obd;

public final class Range {
    public final double maximum;
    public final double minimum;
    public final boolean enabled;

    public Range(double min, double max, boolean active) {
        this.minimum = min;
        this.maximum = max;
        this.enabled = active;
    }
}
