package app.obd;

/**
 * The vector module that Clock loads at start.
 */
public final class VectorModule {
    public static VectorModule INSTANCE;

    static {
        new VectorModule();
    }

    public VectorModule() {
        INSTANCE = this;
    }
}
