package app.obd;

/**
 * A builder factory bound to a collection companion (GenericCanBuildFrom): from a source collection
 * it builds that collection's own kind, and with no source a builder of the companion.
 */
public abstract class AbstractCollector implements Loader {
    public final ListBuilder3 companion;

    public AbstractCollector(ListBuilder3 companion) {
        this.companion = companion;
    }

    @Override
    public ItemSink load(Object from) {
        return ((AbstractSequence) from).createSink();
    }

    @Override
    public ItemSink loadDefault() {
        return this.companion.newBuilder();
    }
}
