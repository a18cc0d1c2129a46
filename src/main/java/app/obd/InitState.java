/*
 * Created at class load; its volatile flag starts false and is visible across threads.
 */
package app.obd;

public final class InitState {
    public static InitState instance;

    public volatile boolean initialized;

    static {
        new InitState();
    }

    public InitState() {
        instance = this;
        initialized = false;
    }
}
