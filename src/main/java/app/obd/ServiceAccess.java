package app.obd;

/**
 * The class-manifest module SharedConfig holds as primaryTable.
 */
public final class ServiceAccess {
    public static ServiceAccess instance;

    static {
        new ServiceAccess();
    }

    public ServiceAccess() {
        instance = this;
    }
}
