/*
 * Creates one instance at class load and publishes it through INSTANCE.
 */
package app.obd;

public final class ConfigHolder {
    public static ConfigHolder INSTANCE;

    static {
        new ConfigHolder();
    }

    public ConfigHolder() {
        INSTANCE = this;
    }
}
