package app.obd;

/**
 * The registry module CoreConfig holds as registry, loaded with it at start.
 */
public final class CommonRegistryImpl {
    public static CommonRegistryImpl instance;

    static {
        new CommonRegistryImpl();
    }

    public CommonRegistryImpl() {
        instance = this;
    }
}
