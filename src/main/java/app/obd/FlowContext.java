package app.obd;

/**
 * Remembers, per module key, which code groups answered a read, so later reads and clears ask only
 * those.
 */
public final class FlowContext {
    public static FlowContext INSTANCE;
    public final ChainedHashMap map = new ChainedHashMap();

    static {
        new FlowContext();
    }

    public FlowContext() {
        INSTANCE = this;
    }
}
