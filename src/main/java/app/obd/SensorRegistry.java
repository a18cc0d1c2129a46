package app.obd;

public final class SensorRegistry
{
    /**
     * Set by the constructor, which the static initializer runs once when the class loads.
     */
    public static SensorRegistry instance;
    public final CollectionView2 registry;

    public SensorRegistry() {
        SensorRegistry.instance = this;
        // The sensor definitions are listed here in their fixed order.
        // The control of case id 5 (between STEP_EGR_03_80 and CANISTER_AIR_04_40) exists in neither
        // version, so the list has no entry for it.
        this.registry = (CollectionView2)Clock.instance.nodeType.listOf(CoreConfig.instance.ofArray(new Described[] { IacRpmSpec.instance, IacCalibrationMode.instance, FixIgnitionAdvance.instance, FuelPumpDevice.instance, StepEgrMode.INSTANCE, CanisterAir.INSTANCE, TankPressureSpec.INSTANCE, MiLampStatusItem.instance, AcFanDevice.INSTANCE, RadiatorFanFrame.instance }));
    }

    static {
        new SensorRegistry();
    }
}
