/*
 * Holds a single shared instance, set when the class loads.
 */
package app.obd;

public final class SingletonHolder2 {
    public static SingletonHolder2 instance;

    static {
        new SingletonHolder2();
    }

    public SingletonHolder2() {
        instance = this;
    }
}
