/*
 * Singleton CAN message definition for the 4WD control system, with its number, short name,
 * chassis category and English and Russian descriptions. The static initialiser publishes it to
 * INSTANCE.
 */
package app.obd;

public final class FourWheelDrive extends CanMessage {
    public static FourWheelDrive INSTANCE;

    public FourWheelDrive() {
        super(610, "4WD", ChassisCategory.instance, "4WD control system", "Управление полным приводом");
        INSTANCE = this;
    }

    static {
        new FourWheelDrive();
    }
}
