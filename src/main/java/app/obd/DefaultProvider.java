/*
 * A report base whose createContext returns a new, empty ObjectVector on every call, so no state
 * is shared between reports.
 */
package app.obd;

public final class DefaultProvider extends ReportBase {
    public static DefaultProvider instance;
    public static DefaultProvider INSTANCE;

    static {
        new DefaultProvider();
    }

    public DefaultProvider() {
        instance = this;
        INSTANCE = this;
    }

    @Override
    public final ItemSink createContext() {
        return new ObjectVector();
    }
}
