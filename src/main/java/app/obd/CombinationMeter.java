/*
 * The combination meter on the K-line, at the first address of the information/display range (60); CombinationMeterType is the meter on CAN.
 */
package app.obd;

public final class CombinationMeter extends KwpProtocol {
    public static CombinationMeter instance;

    static {
        new CombinationMeter();
    }

    public CombinationMeter() {
        super(0x60, "IPC", BodyType.instance, "Combination meter", "Комбинация приборов");
        instance = this;
    }
}
