package app.obd;

/**
 * The defaults module CoreConfig holds as defaults, loaded with it at start.
 */
public final class DefaultValues {
    public static DefaultValues instance;

    static {
        new DefaultValues();
    }

    public DefaultValues() {
        instance = this;
    }
}
