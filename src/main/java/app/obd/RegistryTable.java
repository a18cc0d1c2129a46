package app.obd;

/**
 * The builder factory of ItemRegistry's collections (List's): every load is a new builder of it.
 * As a function it answers itself, so List.collect passes it to applyOrElse as its "no match" marker.
 */
public final class RegistryTable extends AbstractCollector implements Function {
    public RegistryTable() {
        // ItemRegistry sets its instance before it builds this table.
        super(ItemRegistry.instance);
    }

    @Override
    public ItemSink load(Object key) {
        return ItemRegistry.instance.newBuilder();
    }

    @Override
    public ItemSink loadDefault() {
        return ItemRegistry.instance.newBuilder();
    }

    @Override
    public Object apply(Object value) {
        return this;
    }

    @Override
    public void setLevel(int i) {
        apply(Integer.valueOf(i));
    }
}
