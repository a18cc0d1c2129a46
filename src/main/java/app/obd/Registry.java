package app.obd;

/**
 * The static block creates the single instance, and the constructor publishes it through instance.
 */
public final class Registry {
    public static Registry instance;
    // The same object under the name other callers use.
    public static Registry INSTANCE;

    public Registry() {
        instance = this;
        INSTANCE = this;
    }

    static {
        new Registry();
    }

}
