/*
 * Singleton with no state; its static initializer builds the one instance, which the constructor
 * publishes.
 */
package app.obd;

public final class EmptySingleton {
    public static EmptySingleton instance = null;

    static {
        new EmptySingleton();
    }

    public EmptySingleton() {
        instance = this;
    }
}
