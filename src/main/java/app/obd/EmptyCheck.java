/*
 * Singleton whose static initializer creates the single instance, which the constructor stores in
 * instance.
 */
package app.obd;

public final class EmptyCheck {
    public static EmptyCheck instance;

    static {
        new EmptyCheck();
    }

    public EmptyCheck() {
        instance = this;
    }
}
