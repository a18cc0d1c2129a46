package app.obd;

/**
 * The decimal-number module that Clock loads at start.
 */
public final class BigDecimalModule {
    public static BigDecimalModule INSTANCE;

    static {
        new BigDecimalModule();
    }

    public BigDecimalModule() {
        INSTANCE = this;
    }
}
