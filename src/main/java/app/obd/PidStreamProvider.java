/*
 * Singleton whose invoke forces DefaultProvider and OriginProvider to initialize, then returns a
 * new ObjectVector on every call; store holds one EmptyBuilderSource per instance.
 */
package app.obd;

public final class PidStreamProvider extends ReportBase {
    public static PidStreamProvider INSTANCE;
    public final EmptyBuilderSource store;
    // The same builder source under the name the frame decoder uses.
    public final EmptyBuilderSource collector;

    static {
        new PidStreamProvider();
    }

    public PidStreamProvider() {
        INSTANCE = this;
        store = new EmptyBuilderSource();
        collector = store;
    }

    @Override
    public final ItemSink invoke() {
        DefaultProvider.INSTANCE.getClass();
        OriginProvider.INSTANCE.getClass();
        return new ObjectVector();
    }
}
