/*
 * Creates its single instance when the class loads and keeps it in the static field.
 */
package app.obd;

public final class SingletonHolder9 {
    public static SingletonHolder9 instance;

    public SingletonHolder9() {
        instance = this;
    }

    static {
        new SingletonHolder9();
    }
}
