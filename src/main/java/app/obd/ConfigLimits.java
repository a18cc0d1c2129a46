/*
 * Singleton that fixes maxCount at 200000000. Its constructor calls getClass on
 * Durations.INSTANCE, which throws if that field is null.
 */
package app.obd;

public final class ConfigLimits {
    public static ConfigLimits INSTANCE;
    public final int maxCount = 200000000;

    static {
        new ConfigLimits();
    }

    public ConfigLimits() {
        INSTANCE = this;
        Durations.INSTANCE.getClass();
    }
}
