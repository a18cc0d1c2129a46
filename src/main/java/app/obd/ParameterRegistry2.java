/*
 * Every control module the program knows, in the order the module picker lists them: the groups
 * of ProtocolTable (engine, OBD-II, transmission, ABS, steering, 4WD, SRS, climate, body, meter,
 * tires, starter-generator) and then the modules that no group holds. The per-family registries
 * file them by address.
 */
package app.obd;

import java.util.LinkedHashSet;

public final class ParameterRegistry2 {
    public static ParameterRegistry2 instance;
    public static ParameterRegistry2 INSTANCE;
    public final EngineDescriptor[] entries;
    // the fast-init K-line modules, filed by ByteValueCache
    public final Resolver2 resolver;
    // the 5-baud K-line modules, filed by CacheHolder
    public final Resolver2 kwp5BaudResolver;

    static {
        new ParameterRegistry2();
    }

    public ParameterRegistry2() {
        instance = this;
        INSTANCE = this;
        LinkedHashSet<EngineDescriptor> all = new LinkedHashSet<>();
        for (Object[] group : ProtocolTable.instance.groups) {
            for (Object module : group) all.add((EngineDescriptor) module);
        }
        EngineDescriptor[] others = new EngineDescriptor[]{
                SccSystem.INSTANCE, ImmobilizerSystem.INSTANCE, AvasStandard.INSTANCE,
                CruiseControlModule.INSTANCE, HeadlightLeveling.instance, RadarBrakeSupport.INSTANCE, DcbsFeature.instance,
                DsbsMfl.INSTANCE, ParkingSensorType.INSTANCE, SurroundViewSystem.INSTANCE, CngLpg.INSTANCE, HcuUnit.INSTANCE,
                AbsEspControlCase.INSTANCE, AcousticVehicleAlerting.INSTANCE, BatteryBmu44V.instance,
                DcdcConverter.INSTANCE, ECallDefinition.instance, CentralGateway.INSTANCE,
                HvBmuEcu.INSTANCE, HybridInverterEcu.INSTANCE, EngineAutoStopEcu.INSTANCE, LightingSwitchEcu.INSTANCE,
                GatewayController.instance, DataCommModule.instance, BatteryAuxPower.instance, BatteryAuxPower2.instance,
                AutoHighBeamItem.instance, BlindSpotMonitor.instance, IcuTag.INSTANCE
        };
        for (EngineDescriptor module : others) all.add(module);
        this.entries = all.toArray(new EngineDescriptor[0]);
        this.resolver = new ModuleKindView(this.entries, KwpProtocol.class);
        this.kwp5BaudResolver = new ModuleKindView(this.entries, KLine5BaudProtocol2.class);
    }
}
