package app.obd;

/**
 * The output controls each module offers, grouped as their control case ids and request services
 * imply: the K-line engine's 30-service controls (ids 2001 to 2016), the CAN engine's A5-service
 * controls (the first commit's SensorRegistry), the body module's (ids 16 to 26) and the
 * transmissions' learn procedures (1002 and 1003). A module without controls offers none.
 */
public final class OutputControls {

    public static CollectionView2 forModule(EngineDescriptor module) {
        if (module instanceof EngineUnit2) {
            return SensorRegistry.instance.registry;
        }
        return (CollectionView2) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray((Object[]) controlsOf(module)));
    }

    private static Described[] controlsOf(EngineDescriptor module) {
        if (module instanceof Engine) {
            return new Described[]{IgnitionAdvanceFix.instance, FuelPumpIo.INSTANCE, EvapPurgeIo.INSTANCE,
                    RadiatorFanA.INSTANCE, RadiatorFanB.instance, RadiatorFanIo.instance, Ocv09IoParameter.instance,
                    VvtIoSignal.INSTANCE, WastegateValve.instance, AirBypassValve.INSTANCE, HighPressureFuelPump.instance,
                    DisableInjectorIo.instance, DisableInjector2Io.instance, DisableInjector3.INSTANCE, DisableInjector4.instance};
        }
        if (module instanceof BodyControlModule || module instanceof BodyControlModule3) {
            return new Described[]{InteriorLightIo.instance, RearDoorOpen.INSTANCE, AllDoorLockIo.instance,
                    UnlockDriverDoor02.INSTANCE, MiLampStatus.instance, UnlockPassengerDoorIo.instance,
                    AlarmIndicator03.INSTANCE, WarningBuzzer.INSTANCE, HornSignal.instance, RearDefogger.instance};
        }
        if (module instanceof AutomaticTransmission || module instanceof AutomaticTransmissionEcu) {
            return new Described[]{LearnAtInitCommand.instance};
        }
        if (module instanceof AutomaticCvtTransmission2) {
            return new Described[]{LearnCvtInitialize.instance};
        }
        return new Described[0];
    }
}
