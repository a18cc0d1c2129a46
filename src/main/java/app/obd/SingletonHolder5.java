/*
 * Holds only a self-registering instance, which the static block creates when the class loads.
 */
package app.obd;

public final class SingletonHolder5
{
    public static SingletonHolder5 instance;

    public SingletonHolder5() {
        SingletonHolder5.instance = this;
    }

    static {
        new SingletonHolder5();
    }
}
