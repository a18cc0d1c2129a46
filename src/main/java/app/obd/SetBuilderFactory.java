package app.obd;

/**
 * Hands out builders of the factory's collection type.
 */
public final class SetBuilderFactory implements Loader {
    public final ListBuilder3 factory;

    public SetBuilderFactory(ListBuilder3 factory) {
        this.factory = factory;
    }

    /**
     * Both forms ignore any argument and return whatever the factory's newBuilder gives.
     */
    @Override
    public final ItemSink loadDefault() {
        return this.factory.newBuilder();
    }

    @Override
    public final ItemSink load(Object key) {
        return this.factory.newBuilder();
    }
}
