/*
 * Singleton CanMessage built with 1906, "ALH", TransmissionItem.INSTANCE and an English and a
 * Russian title. The static block creates it, and the constructor stores it in both static fields.
 */
package app.obd;

public final class AirLockingHub extends CanMessage {
    public static AirLockingHub INSTANCE;
    public static AirLockingHub instance;

    public AirLockingHub() {
        super(1906,
                "ALH",
                TransmissionItem.INSTANCE,
                "Air locking hub",
                "Колёсные хабы");

                INSTANCE = this;
                instance = this;
    }

    static {
        new AirLockingHub();
    }
}
