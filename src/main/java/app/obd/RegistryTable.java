package app.obd;

/** The builder source of ItemRegistry's collections: every load is a new builder of it. */
public final class RegistryTable implements Loader {
    @Override
    public ItemSink load(Object key) {
        return ItemRegistry.instance.newBuilder();
    }

    @Override
    public ItemSink loadDefault() {
        return ItemRegistry.instance.newBuilder();
    }
}
