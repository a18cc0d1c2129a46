/*
 * An ItemCollectionFactory whose readers are new ListBuffers and whose item type is
 * EmptyList.instance. It creates one RegistryTable and exposes that same table through all five
 * Loader fields. Loading the class creates an instance, and the constructor publishes it.
 */
package app.obd;

import java.io.Serializable;

public final class ItemRegistry extends ItemCollectionFactory implements Serializable {

    public static ItemRegistry instance;
    public final RegistryTable registry;
    /** The List builder factory (registry) under the names the iterators and sequences read. */
    public final Loader key;
    public final Loader itemType;
    public final Loader defaultLoader;
    public final Loader parser;
    public final Loader getItemType;

    public ItemRegistry(
    ) {

        instance = this;
        registry = new RegistryTable();
        key = registry;
        itemType = registry;
        defaultLoader = registry;
        parser = registry;
        getItemType = registry;
    }

    @Override
    public final ItemSink createReader() {
        // Each call returns a new buffer, so two readers never share contents.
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
