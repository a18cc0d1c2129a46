/*
 * The static block creates the single instance, which the constructor stores in INSTANCE.
 */
package app.obd;

public final class InstanceHolder {
    public static InstanceHolder INSTANCE;

    public InstanceHolder() {

            INSTANCE = this;
    }

    static {
        new InstanceHolder();
    }
}
