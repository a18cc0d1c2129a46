/*
 * The environment module that AppDirs brings up before it reads user.home; it holds no state.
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
