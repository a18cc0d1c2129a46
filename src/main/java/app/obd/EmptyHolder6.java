/*
 * A stateless singleton whose static initializer creates the single instance and stores it in
 * instance.
 */
package app.obd;

public final class EmptyHolder6 {
    public static EmptyHolder6 instance;

    static {
        new EmptyHolder6();
    }

    public EmptyHolder6() {
        instance = this;
    }
}
