/*
 * Options of the running session's polling, copied from UserSettings when the main window opens.
 */
package app.obd;

public final class PollingOptions {
    public static PollingOptions instance;
    public volatile int interval;

    static {
        new PollingOptions();
    }

    public PollingOptions() {
        instance = this;
    }
}
