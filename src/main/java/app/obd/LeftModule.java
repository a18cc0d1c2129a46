package app.obd;

/**
 * The module of LeftValue results that Clock loads at start.
 */
public final class LeftModule {
    public static LeftModule INSTANCE;

    static {
        new LeftModule();
    }

    public LeftModule() {
        INSTANCE = this;
    }
}
