/*
 * Holds references to the ServiceAccess and ServiceRegistry instances as they are when this class
 * initializes.
 */
package app.obd;

public final class SharedConfig {
    public static SharedConfig instance;
    public final ServiceAccess primaryTable;
    public final ServiceRegistry secondaryTable;

    static {
        new SharedConfig();
    }

    public SharedConfig() {
        instance = this;
        primaryTable = ServiceAccess.instance;
        secondaryTable = ServiceRegistry.instance;
    }
}
