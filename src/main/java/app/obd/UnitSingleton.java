/*
 * Publishes the singleton from the static initializer when the class is first used.
 */
package app.obd;

public final class UnitSingleton {
    public static UnitSingleton INSTANCE;

    static {
        new UnitSingleton();
    }

    public UnitSingleton() {
        INSTANCE = this;
    }
}
