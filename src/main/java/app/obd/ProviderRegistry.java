package app.obd;

/**
 * The four states a fault code's status byte names in bits 5 and 6, each at its own index.
 */
public final class ProviderRegistry {
    public static ProviderRegistry instance;
    public final NamedItem[] providers = { CurrentMode3.INSTANCE, HistoryMode.INSTANCE, HistoryItem.instance, NoFailure.instance };

    static {
        new ProviderRegistry();
    }

    public ProviderRegistry() {
        instance = this;
    }
}
