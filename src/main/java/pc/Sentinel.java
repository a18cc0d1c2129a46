/*
 * Singleton zi subclass whose static block creates the shared instance.
 */
package pc;

public final class Sentinel extends zi {
    public static Sentinel instance;

    static {
        new Sentinel();
    }

    public Sentinel() {
        instance = this;
    }
}
