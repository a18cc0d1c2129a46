/*
 * How long the poll loop waits after a pass that read nothing: no pause, the next pass follows at
 * once.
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
        return new MillisecondsValue(0);
    }
}
