/*
 * The system-properties module that AppDirs (user.home) and LineSeparatorSettings (line.separator)
 * bring up before they read a property; it holds no state.
 */
package app.obd;

public final class Environment {
    public static Environment instance;

    static {
        new Environment();
    }

    public Environment() {
        instance = this;
    }
}
