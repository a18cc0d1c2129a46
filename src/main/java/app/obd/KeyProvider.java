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
     * Every call returns a new KeyEntry.
     */
    @Override
    public final CatalogItem create() {
        return new KeyEntry();
    }
}
