/*
 * Class initialization creates one instance, whose constructor publishes itself as INSTANCE.
 */
package app.obd;

public final class SharedInstance3 {
    public static SharedInstance3 INSTANCE;

    static {
        new SharedInstance3();
    }

    public SharedInstance3() {
        INSTANCE = this;
    }
}
