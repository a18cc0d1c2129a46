package app.obd;

/**
 * The lazy-stream module that Clock loads at start.
 */
public final class StreamModule {
    public static StreamModule INSTANCE;

    static {
        new StreamModule();
    }

    public StreamModule() {
        INSTANCE = this;
    }
}
