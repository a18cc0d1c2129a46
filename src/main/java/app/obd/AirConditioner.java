/*
 * Registers one KWP protocol entry, address 0x9 under BodyType with English and Russian names,
 * created once by the static initializer and kept in instance.
 */
package app.obd;

/**
 * Air conditioner control.
 */
public final class AirConditioner extends KwpProtocol {
    public static AirConditioner instance;

    public AirConditioner() {
        super(0x9, "AC", BodyType.instance, "Air conditioning", "Кондиционер");
        instance = this;
    }

    static {
        new AirConditioner();
    }
}
