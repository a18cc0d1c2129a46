package app.obd;

/**
 * Base of the indexed-sequence companions (Vector's OriginProvider, DefaultProvider,
 * PidStreamProvider). Each names its builder differently (newAccumulator, createContext,
 * invoke); the calls pass along that chain to the one it overrides. A companion is also the
 * builder factory its collections are rebuilt with.
 */
public abstract class ReportNode extends ContextFactory implements Loader {
    @Override
    public ItemSink newBuilder() {
        return newAccumulator();
    }

    public ItemSink newAccumulator() {
        return createContext();
    }

    public ItemSink createContext() {
        return invoke();
    }

    public ItemSink invoke() {
        return createContextBuilder();
    }

    /** The empty collection of this kind. */
    public CatalogItem getZero() {
        return (CatalogItem) newBuilder().getValue();
    }

    @Override
    public CatalogItem emptyList() {
        return getZero();
    }

    @Override
    public ItemSink load(Object from) {
        return newBuilder();
    }

    @Override
    public ItemSink loadDefault() {
        return newBuilder();
    }
}
