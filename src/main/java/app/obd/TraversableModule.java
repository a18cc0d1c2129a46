package app.obd;

/**
 * The traversable-collections module that Clock loads at start, before the modules built on it.
 */
public final class TraversableModule {
    public static TraversableModule INSTANCE;

    static {
        new TraversableModule();
    }

    public TraversableModule() {
        INSTANCE = this;
    }
}
