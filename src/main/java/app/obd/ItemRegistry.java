package app.obd;

import java.io.Serializable;

public final class ItemRegistry extends ItemCollectionFactory implements Serializable {

    public static ItemRegistry instance;
    public final RegistryTable registry;

    public ItemRegistry(
    ) {

        instance = this;
        registry = new RegistryTable();
    }

    @Override
    public final ItemSink createReader() {
        // Returns a new buffer on each call, so readers never share state.
        return new ListBuffer();
    }

    @Override
    public final CatalogItem getItemType() {
        return EmptyList.instance;
    }
    static {
        new ItemRegistry();
    }

}
