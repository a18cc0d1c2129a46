/*
 * Holds a single DefaultSingleton, which is created at class load and stored in INSTANCE by its
 * constructor.
 */
package app.obd;

public final class DefaultSingleton extends ServiceScope {
    public static DefaultSingleton INSTANCE;

    static {
        new DefaultSingleton();
    }

    public DefaultSingleton() {
        super();
        INSTANCE = this;
    }
}
