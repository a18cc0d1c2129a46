/*
 * Exposes one shared instance through INSTANCE, filled by the static block when the class first
 * initializes.
 */
package app.obd;

public final class Singleton3 {
    public static Singleton3 INSTANCE;

    static {
        new Singleton3();
    }

    public Singleton3() {
        INSTANCE = this;
    }
}
