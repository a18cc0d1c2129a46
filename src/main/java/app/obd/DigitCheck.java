/*
 * Singleton whose static initializer creates the single instance, which the constructor stores in
 * instance.
 */
package app.obd;

public final class DigitCheck {
    public static DigitCheck instance;

    static {
        new DigitCheck();
    }

    public DigitCheck() {
        instance = this;
    }
}
