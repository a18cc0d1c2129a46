package app.obd;

public final class Limits2 {
    public static Limits2 instance;
    public final int initialOffset;
    public final int unitNanos;
    public final int reportInterval;

    static {
        new Limits2();
    }

    /**
     * Timing of the poll loop's rate report, in nanoseconds: a report at most every
     * reportInterval, the first one initialOffset earlier, the rate counted per unitNanos.
     */
    public Limits2() {
        instance = this;
        CoreConfig guard = CoreConfig.instance;
        initialOffset = 1_000_000_000;
        unitNanos = 1_000_000_000;
        reportInterval = 2_000_000_000;
    }
}
