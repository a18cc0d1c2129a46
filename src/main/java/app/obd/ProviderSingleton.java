/*
 * Scope singleton whose newBuilder hands out a new, independent ListBuffer on every call; INSTANCE
 * is set during class initialization.
 */
package app.obd;

public final class ProviderSingleton extends ServiceScope {
    public static ProviderSingleton INSTANCE;

    static {
        new ProviderSingleton();
    }

    @Override
    public final ItemSink newBuilder() {
        DefaultSingleton.INSTANCE.getClass();
        return new ListBuffer();
    }

    public ProviderSingleton() {
        ProviderSingleton.INSTANCE = this;
    }
}
