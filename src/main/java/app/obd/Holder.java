/*
 * Creates a stateless object at class load and publishes it statically.
 */
package app.obd;

public final class Holder {
    public static Holder instance;

    static {
        new Holder();
    }

    public Holder() {
        instance = this;
    }
}
