/*
 * Whether the program's flow-control exceptions capture stack traces: only when the
 * "scala.control.noTraceSuppression" property is "true" (TraceSuppressionConfig names it), since
 * capturing them costs time on every end of stream.
 */
package app.obd;

public final class TraceSettings {
    public static TraceSettings instance;
    public static TraceSettings INSTANCE;
    public final boolean enabled;

    static {
        new TraceSettings();
    }

    public TraceSettings() {
        instance = this;
        INSTANCE = this;
        this.enabled = Boolean.parseBoolean(System.getProperty("scala.control.noTraceSuppression"));
    }
}
