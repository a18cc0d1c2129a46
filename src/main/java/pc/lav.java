/*
 * Keeps one instance in ydd, created when the class is initialised.
 */
package pc;

public final class lav {
    public static lav ydd;

    static {
        new lav();
    }

    public lav() {
        ydd = this;
    }
}
