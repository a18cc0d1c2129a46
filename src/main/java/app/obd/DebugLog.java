/*
 * Where the program reports failures it goes on from (a saved file that does not load, a module
 * cache part that is skipped): the standard error stream.
 */
package app.obd;

public final class DebugLog {
    public static DebugLog instance;

    static {
        new DebugLog();
    }

    public DebugLog() {
        instance = this;
    }

    public final void write(String message) {
        System.err.println(message);
    }
}
