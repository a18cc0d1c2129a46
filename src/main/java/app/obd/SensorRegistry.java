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
        this.registry = (CollectionView2)Clock.DEFAULT.factory.create(CoreConfig.instance.ofArray(new SensorDef[] { IacRpmSpec.instance, CoolantTempSpec.instance, FixIgnitionAdvance.instance, IntakeTempSpec.instance, StepEgrMode.INSTANCE, MapSensorSpec.INSTANCE, O2SensorSpec.instance, TankPressureSpec.INSTANCE, MiLampStatusItem.instance, ThrottleSpec.instance, BatterySpec.instance }));
    }

    static {
        new SensorRegistry();
    }
}
