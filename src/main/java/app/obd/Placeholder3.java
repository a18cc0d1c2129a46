/*
 * A stateless singleton whose static initializer creates the single instance and stores it in
 * instance.
 */
package app.obd;

public final class Placeholder3 {
    public static Placeholder3 instance;

    static {
        new Placeholder3();
    }

    public Placeholder3() {
        instance = this;
    }
}
