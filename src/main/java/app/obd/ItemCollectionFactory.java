package app.obd;

/**
 * Companion base of ItemRegistry: its builders come from createReader and its empty collection
 * from getItemType.
 */
public abstract class ItemCollectionFactory extends ContextFactory {
    @Override
    public ItemSink create() {
        return createReader();
    }

    public ItemSink createReader() {
        return new ListBuffer();
    }

    @Override
    public CatalogItem getProvider() {
        return getItemType();
    }

    public CatalogItem getItemType() {
        return emptyList();
    }
}
