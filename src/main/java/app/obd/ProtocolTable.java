/*
 * Builds, once when the class loads, twelve groups of descriptors and turns each group into a
 * SerialProtocol list through CoreConfig.instance.resolver.listOf. The lists are stored in tables
 * in a fixed order. Every entry is read from another class's static field, and Java initializes
 * that class first if it has not been initialized yet. A descriptor can sit in more than one
 * group: PowertrainCategory.instance and Powertrain.INSTANCE appear in both the first and the
 * third group.
 */
package app.obd;

public final class ProtocolTable {
    public static ProtocolTable instance;
    public final SerialProtocol[] tables;
    public final Object[][] groups;

    static {
        new ProtocolTable();
    }

    public ProtocolTable() {
        instance = this;
        CoreConfig coreConfig = CoreConfig.instance;

        // Each group is first placed in an EngineDescriptor array and wrapped by
        // CoreConfig.ofArray before the resolver builds the list.
        Object[] protocols1 = new EngineDescriptor[]{
                Engine.INSTANCE,
                EngineUnit2.INSTANCE,
                PowertrainCategory.instance,
                DieselRenaultEngine.instance,
                DieselEngine.instance,
                Powertrain.INSTANCE,
                EngineType2.instance,
                MotoEngineProtocol.INSTANCE,
                EngineGroup.INSTANCE
        };
        ListBuilder3 listBuilder = coreConfig.resolver;
        // The resolver's result is cast to SerialProtocol, so listOf must return a type that
        // implements it.
        SerialProtocol sp1 = (SerialProtocol) listBuilder.listOf(CoreConfig.ofArray(protocols1));

        Object[] protocols2 = new EngineDescriptor[]{
                ObdProtocolVersion.INSTANCE,
                KLineObd2Protocol.instance,
                ObdIIKLine5Baud.INSTANCE
        };
        ListBuilder3 listBuilder2 = coreConfig.resolver;
        SerialProtocol sp2 = (SerialProtocol) listBuilder2.listOf(CoreConfig.ofArray(protocols2));

        Object[] protocols3 = new EngineDescriptor[]{
                AutomaticTransmission.INSTANCE,
                AutomaticCvtTransmission.instance,
                AutomaticCvtTransmission2.INSTANCE,
                PowertrainCategory.instance,
                Powertrain.INSTANCE,
                AutomaticTransmissionEcu.INSTANCE
        };
        ListBuilder3 listBuilder3 = coreConfig.resolver;
        // This group repeats two descriptors from the first group, so the same objects are shared
        // between the first and third tables.
        SerialProtocol sp3 = (SerialProtocol) listBuilder3.listOf(CoreConfig.ofArray(protocols3));

        Object[] protocols4 = new EngineDescriptor[]{
                AbsEspSystem.INSTANCE,
                AbsEspItem.instance,
                AbsEspSystem3.instance,
                AbsEspSystem2.INSTANCE
        };
        ListBuilder3 listBuilder4 = coreConfig.resolver;
        SerialProtocol sp4 = (SerialProtocol) listBuilder4.listOf(CoreConfig.ofArray(protocols4));

        Object[] protocols5 = new EngineDescriptor[]{
                PowerSteering.INSTANCE,
                PowerSteering2.instance
        };
        ListBuilder3 listBuilder5 = coreConfig.resolver;
        SerialProtocol sp5 = (SerialProtocol) listBuilder5.listOf(CoreConfig.ofArray(protocols5));

        Object[] protocols6 = new EngineDescriptor[]{
                FourWheelDrive2.INSTANCE,
                FourWheelDrive.INSTANCE,
                ElectroMagneticDevice.instance,
                AirLockingHub.instance
        };
        ListBuilder3 listBuilder6 = coreConfig.resolver;
        SerialProtocol sp6 = (SerialProtocol) listBuilder6.listOf(CoreConfig.ofArray(protocols6));

        Object[] protocols7 = new EngineDescriptor[]{
                SrsDescriptor.instance,
                SupplementalRestraintSystem.instance,
                SupplementalRestraint.INSTANCE,
                SrsProtocol.instance,
                OccupantClassificationModule.instance,
                SrsIdentifier.instance
        };
        ListBuilder3 listBuilder7 = coreConfig.resolver;
        SerialProtocol sp7 = (SerialProtocol) listBuilder7.listOf(CoreConfig.ofArray(protocols7));

        Object[] protocols8 = new EngineDescriptor[]{
                HvacSignal.instance,
                Hvac2Signal.INSTANCE,
                HvacSystemType.instance,
                AirConditioner.instance
        };
        ListBuilder3 listBuilder8 = coreConfig.resolver;
        SerialProtocol sp8 = (SerialProtocol) listBuilder8.listOf(CoreConfig.ofArray(protocols8));

        Object[] protocols9 = new EngineDescriptor[]{
                BodyControlModule3.INSTANCE,
                BodyControlModule.INSTANCE
        };
        ListBuilder3 listBuilder9 = coreConfig.resolver;
        SerialProtocol sp9 = (SerialProtocol) listBuilder9.listOf(CoreConfig.ofArray(protocols9));

        Object[] protocols10 = new EngineDescriptor[]{
                CombinationMeter.instance,
                CombinationMeterType.INSTANCE
        };
        ListBuilder3 listBuilder10 = coreConfig.resolver;
        SerialProtocol sp10 = (SerialProtocol) listBuilder10.listOf(CoreConfig.ofArray(protocols10));

        Object[] protocols11 = new EngineDescriptor[]{
                TirePressureMonitor.INSTANCE,
                TirePressureMonitor2.INSTANCE
        };
        ListBuilder3 listBuilder11 = coreConfig.resolver;
        SerialProtocol sp11 = (SerialProtocol) listBuilder11.listOf(CoreConfig.ofArray(protocols11));

        Object[] protocols12 = new EngineDescriptor[]{
                StarterGenerator.INSTANCE,
                IntegratedStarterGenerator.INSTANCE
        };
        ListBuilder3 listBuilder12 = coreConfig.resolver;
        SerialProtocol sp12 = (SerialProtocol) listBuilder12.listOf(CoreConfig.ofArray(protocols12));

        // The position in this array is the only thing that identifies each group, so code that
        // reads tables by index depends on this order staying sp1 to sp12.
        groups = new Object[][]{protocols1, protocols2, protocols3, protocols4, protocols5, protocols6, protocols7, protocols8, protocols9, protocols10, protocols11, protocols12};
        tables = new SerialProtocol[]{sp1, sp2, sp3, sp4, sp5, sp6, sp7, sp8, sp9, sp10, sp11, sp12};
    }
}
