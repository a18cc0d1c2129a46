package app.obd;

/**
 * Holder of the duration conversions ConfigLimits took its limit from (200 ms in nanoseconds); the
 * value is a constant, so the holder only has to be loaded first.
 */
public final class Durations {
    public static Durations INSTANCE;

    static {
        new Durations();
    }

    public Durations() {
        INSTANCE = this;
    }
}
