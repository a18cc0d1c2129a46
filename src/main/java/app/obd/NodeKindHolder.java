package app.obd;

/**
 * The holder Clock keeps as nodeKind; RetryingRequest touches it before it builds a LeftValue.
 */
public final class NodeKindHolder {
    public static NodeKindHolder INSTANCE;

    static {
        new NodeKindHolder();
    }

    public NodeKindHolder() {
        INSTANCE = this;
    }
}
