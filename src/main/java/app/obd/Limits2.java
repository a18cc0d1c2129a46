package app.obd;

public final class Limits2 {
    public static Limits2 instance;
    public final int lowerBound;
    public final int defaultValue;
    public final int upperBound;

    static {
        new Limits2();
    }

    /**
     * The default equals the lower bound. The upper bound, two billion, stays below
     * Integer.MAX_VALUE.
     */
    public Limits2() {
        instance = this;
        CoreConfig guard = CoreConfig.instance;
        lowerBound = 1_000_000_000;
        defaultValue = 1_000_000_000;
        upperBound = 2_000_000_000;
    }
}
