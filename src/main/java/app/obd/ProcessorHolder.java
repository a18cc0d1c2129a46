/*
 * Creates its one shared instance when the class loads and exposes it through instance.
 */
package app.obd;

public final class ProcessorHolder {
    public static ProcessorHolder instance;

    static {
        new ProcessorHolder();
    }

    public ProcessorHolder() {
        instance = this;
    }
}
