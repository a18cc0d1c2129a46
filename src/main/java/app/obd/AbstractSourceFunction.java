/*
 * Supplies a default source, DefaultSentinel unless a subclass overrides it. createKind wraps that
 * source in a ValueHolder2, while createItem returns it directly.
 */
package app.obd;

public abstract class AbstractSourceFunction extends ValueSupplier2 {
    public SerialProtocol getDefaultSource() {
        return DefaultSentinel.instance;
    }

    @Override
    public Type createKind() {
        return new ValueHolder2(getDefaultSource());
    }

    @Override
    public final CatalogItem createItem() {
        return getDefaultSource();
    }
}
