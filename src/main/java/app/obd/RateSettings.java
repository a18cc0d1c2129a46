/*
 * Timing of the poll loop's rate report, in nanoseconds: a report at most every reportInterval,
 * the first one initialOffset earlier, the rate counted per unitNanos (tables per second).
 */
package app.obd;

public final class RateSettings {
    public static RateSettings INSTANCE;
    public final long reportInterval;
    public final long initialOffset;
    public final long unitNanos;

    static {
        new RateSettings();
    }

    public RateSettings() {
        INSTANCE = this;
        this.reportInterval = 2000000000L;
        this.initialOffset = 1000000000L;
        this.unitNanos = 1000000000L;
    }
}
