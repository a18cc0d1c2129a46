/*
 * The powertrain module at K-line address 01 reached by 5-baud init; PowertrainCategory is the same module by fast init.
 */
package app.obd;

public final class Powertrain extends KLine5BaudProtocol2 {
    public static Powertrain INSTANCE;

    static {
        new Powertrain();
    }

    public Powertrain() {
        super(1, "Powertrain", PowertrainGroup.instance, "Engine and automatic transmission", "Силовая установка (двигатель и трансмиссия)");
        INSTANCE = this;
    }
}
