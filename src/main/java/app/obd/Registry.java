package app.obd;

/**
 * The static block creates the single instance, and the constructor publishes it through instance.
 */
public final class Registry {
    public static Registry instance;

    public Registry() {
        instance = this;
    }

    static {
        new Registry();
    }

}
