/*
 * How long the poll loop waits after a pass that read nothing: the poll interval the user set
 * (PollingOptions, copied from the settings when the main window opens).
 */
package app.obd;

public final class DelayPolicy {
    public static DelayPolicy INSTANCE;

    static {
        new DelayPolicy();
    }

    public DelayPolicy() {
        INSTANCE = this;
    }

    public static MillisecondsValue forEngine(EngineDescriptor engine) {
        return new MillisecondsValue(PollingOptions.instance.interval);
    }
}
