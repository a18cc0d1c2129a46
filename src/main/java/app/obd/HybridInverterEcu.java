/*
 * Singleton CanUdsProtocol descriptor in PowertrainGroup.instance, built once by the static block
 * and published through INSTANCE.
 */
package app.obd;

public final class HybridInverterEcu extends CanUdsProtocol {
    public static HybridInverterEcu INSTANCE;

    static {
        new HybridInverterEcu();
    }

    public HybridInverterEcu() {
        super(2019, "INV", PowertrainGroup.instance, "Hybrid inverter", "Hybrid inverter");
        INSTANCE = this;
    }
}
