package app.obd;

/**
 * The range module that Clock loads at start.
 */
public final class RangeModule {
    public static RangeModule INSTANCE;

    static {
        new RangeModule();
    }

    public RangeModule() {
        INSTANCE = this;
    }
}
