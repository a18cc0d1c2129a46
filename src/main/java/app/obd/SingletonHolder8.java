/*
 * Provides a stateless singleton created eagerly in the static initializer.
 */
package app.obd;

public final class SingletonHolder8      {
    public SingletonHolder8() {
        super();
        instance = this;
    }

    public static SingletonHolder8 instance;

    static {
        new SingletonHolder8();
    }

}
