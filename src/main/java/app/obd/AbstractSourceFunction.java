/*
 * Supplies a default source, DefaultSentinel unless a subclass overrides it. newBuilder wraps that
 * source in a SetBuilder, while emptyList returns it directly.
 */
package app.obd;

public abstract class AbstractSourceFunction extends ValueSupplier2 {
    public AbstractPersistentSet getDefaultSource() {
        return DefaultSentinel.instance;
    }

    @Override
    public ItemSink newBuilder() {
        return new SetBuilder(getDefaultSource());
    }

    @Override
    public final CatalogItem emptyList() {
        return getDefaultSource();
    }
}
