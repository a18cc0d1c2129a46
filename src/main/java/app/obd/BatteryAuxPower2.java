package app.obd;

/* ============================================================================
 * File: pc/BatteryAuxPower2.java
 * Purpose: Контроллер батареи/гибридной системы (вспомогательное питание).
 * ============================================================================ */
public final class BatteryAuxPower2 extends CanUdsProtocol {

    public static BatteryAuxPower2 instance;

    static {
        // The single instance is created at class initialization.
        new BatteryAuxPower2();
    }

    public BatteryAuxPower2() {
        // 0x7E4 and "BMU/AuxPower" go to CanUdsProtocol, with the same English text in both
        // description slots.
        super(0x7E4, "BMU/AuxPower", EngineType.instance,
                "Battery/Hybrid (Auxiliary Power)",
                "Battery/Hybrid (Auxiliary Power)");
        instance = this;
    }
}
