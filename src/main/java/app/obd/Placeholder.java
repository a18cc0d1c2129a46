/*
 * Stateless class whose static initializer builds one object, which the constructor stores in
 * instance.
 */
package app.obd;

public class Placeholder {
    public static Placeholder instance;

    static {
        new Placeholder();
    }

    public Placeholder() {
        instance = this;
    }
}
