/*
 * Holds no state; loading the class creates one instance, which the constructor stores in
 * instance.
 */
package app.obd;

public final class EmptyHolder {
    public static EmptyHolder instance;

    public EmptyHolder() {
        EmptyHolder.instance = this;
    }

    static {
        new EmptyHolder();
    }

}
