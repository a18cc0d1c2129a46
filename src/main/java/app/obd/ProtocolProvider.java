package app.obd;

/** Companion base of ProtocolsHolder (the list companion): its builders come from createModel. */
public abstract class ProtocolProvider extends ContextFactory {
    /** Builds lists of this kind from any source (a CanBuildFrom); model is its other name. */
    public final Loader loader = new Loader() {
        @Override
        public ItemSink load(Object key) {
            return ProtocolProvider.this.newBuilder();
        }

        @Override
        public ItemSink loadDefault() {
            return ProtocolProvider.this.newBuilder();
        }
    };
    public final Loader model = loader;
    public final Loader joiner = loader;

    @Override
    public ItemSink create() {
        return createModel();
    }

    public ItemSink createModel() {
        return new ListBuffer();
    }

    /** The list of the given elements. */
    public final CatalogItem create(AbstractSeq items) {
        return listOf(items);
    }
}
