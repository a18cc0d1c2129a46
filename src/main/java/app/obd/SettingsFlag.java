/*
 * Shared flag of the third Debug setting, created once at class load; value starts false and is
 * volatile so other threads see writes.
 */
package app.obd;

public final class SettingsFlag {
    public static SettingsFlag INSTANCE;
    public volatile boolean value;

    static {
        new SettingsFlag();
    }

    public SettingsFlag() {
        INSTANCE = this;
    }
}
