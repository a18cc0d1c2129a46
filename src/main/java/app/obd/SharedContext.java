/*
 * Stateless singleton: the static initializer creates it, and the constructor stores it in
 * instance.
 */
package app.obd;

public final class SharedContext {
    public static SharedContext instance;

    static {
        new SharedContext();
    }

    public SharedContext() {
        SharedContext.instance = this;
    }
}
