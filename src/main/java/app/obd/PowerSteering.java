/*
 * Singleton KWP protocol entry built from a fixed numeric id, the short name PS, the chassis
 * category and two labels; the constructor stores itself in INSTANCE when the static initializer
 * runs.
 */
package app.obd;

public final class PowerSteering extends KwpProtocol {
    public static PowerSteering INSTANCE;

    static {
        new PowerSteering();
    }

    public PowerSteering() {
        super(49, "PS", ChassisCategory.instance, "Power steering",
                "\u0420\u0443\u043b\u0435\u0432\u043e\u0435 \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435");
        INSTANCE = this;
    }
}
