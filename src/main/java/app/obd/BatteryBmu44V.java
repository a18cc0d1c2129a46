/*
 * Singleton CAN UDS protocol definition, created once by the static initializer and exposed
 * through instance.
 */
package app.obd;

public final class BatteryBmu44V extends CanUdsProtocol {
    public static BatteryBmu44V instance;

    public BatteryBmu44V() {
        super(1815, "BMU 44/48V", EngineType.instance, "Battery/Hybrid (44/48V)", "Battery/Hybrid (44/48V)");
        instance = this;
    }

    static {
        new BatteryBmu44V();
    }
}
