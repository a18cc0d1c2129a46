package app.obd;

/**
 * The iterable-collections module that Clock loads at start.
 */
public final class IterableModule {
    public static IterableModule INSTANCE;

    static {
        new IterableModule();
    }

    public IterableModule() {
        INSTANCE = this;
    }
}
