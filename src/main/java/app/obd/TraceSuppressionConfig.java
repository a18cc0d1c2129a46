/*
 * Singleton that hands out a NoTraceSuppressionDescriptor. On every call it also records, in
 * shared properties, a flag saying stack trace creation must not be suppressed.
 */
package app.obd;

public final class TraceSuppressionConfig {
    public static TraceSuppressionConfig INSTANCE;
    public FontHints properties;
    public NoTraceSuppressionDescriptor cachedException;
    public volatile byte bitmap$0;

    static {
        new TraceSuppressionConfig();
    }

    public TraceSuppressionConfig() {
        INSTANCE = this;
    }

    public final NoTraceSuppressionDescriptor getNoStackTraceException() {
        String message = "scala should not suppress any stack trace creation";
        UnitHolder.INSTANCE.getClass();
        NoTraceSuppressionDescriptor descriptor = new NoTraceSuppressionDescriptor(new BooleanParser());
        // The properties are created once, on first use
        if ((byte) (this.bitmap$0 & 1) == 0) {
            synchronized (this) {
                if ((byte) (this.bitmap$0 & 1) == 0) {
                    this.properties = (FontHints) CollectionFactory.INSTANCE.get(EmptyList.instance);
                    this.bitmap$0 |= 1;
                }
            }
        }

        // The property is set on every call, not only the first, so any other value stored under
        // that key is overwritten.
        this.properties.setProperty("scala.control.noTraceSuppression", message);
        return descriptor;
    }
}
