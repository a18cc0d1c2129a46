/*
 * Singleton set up by its static initializer; its emptyList supplies ImmutableHashSet instances.
 */
package app.obd;

public final class KeyProvider extends DerivedValue {
    public static KeyProvider instance;

    static {
        new KeyProvider();
    }

    public KeyProvider() {
        instance = this;
    }

    /**
     * Every call returns a new ImmutableHashSet.
     */
    @Override
    public final CatalogItem emptyList() {
        return new ImmutableHashSet();
    }
}
