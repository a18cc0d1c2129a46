/*
 * Class initialization creates one instance, which the constructor stores in INSTANCE.
 */
package app.obd;

public final class SingletonHolder11 {
    public static SingletonHolder11 INSTANCE;

    static {
        new SingletonHolder11();
    }

    public SingletonHolder11() {
        SingletonHolder11.INSTANCE = this;
    }
}
