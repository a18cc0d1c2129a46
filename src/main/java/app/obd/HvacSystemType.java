/*
 * The climate module at K-line address 99 reached by 5-baud init; HvacSignal is the same module by fast init.
 */
package app.obd;

public final class HvacSystemType extends KLine5BaudProtocol2 {
    public static HvacSystemType instance;

    static {
        new HvacSystemType();
    }

    public HvacSystemType() {
        super(153, "HVAC", BodyType.instance, "Heating, ventilation, air conditioning", "Отопление, вентиляция, кондиционер");
        instance = this;
    }
}
