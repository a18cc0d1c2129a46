/*
 * Hands out builders: create asks the stored factory for a new one, while load casts the source to
 * BuilderSource and asks it for its builder.
 */
package app.obd;

public abstract class AbstractLoader implements Loader {
    public final BuilderFactory factory;

    public AbstractLoader(BuilderFactory factory) {
        // Fails with a NullPointerException on a null factory before it is stored.
        factory.getClass();
        this.factory = factory;
    }

    @Override
    public ItemSink create() {
        return factory.newBuilder();
    }

    @Override
    public final ItemSink load(Object source) {
        return ((BuilderSource) source).toBuilder();
    }
}
