/*
 * A singleton request profile for the KeylessStartSystem unit with three rows: battery voltage,
 * vehicle speed and engine speed. Each row is an AnswerRecord whose reader is given a position, a
 * bilingual unit and two factors. The static initialiser runs the constructor once, and it records
 * itself as instance before adding the rows.
 */
package app.obd;

public final class SensorProfile extends AbstractAddressedRequest {

    public static SensorProfile instance;

    static {
        new SensorProfile();
    }

    public SensorProfile() {
        super(ImmobilizerSystem.INSTANCE, "37171-54P0", "37171-54P0", 8);

        instance = this;

        // Battery voltage
        DataPair vb = BatteryVoltage.instance;
        parameters.add(new AnswerRecord(vb.second, new Description(vb.first),
            new ScaledByteReader(1, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.0784313725490196, 0.0), false));

        // Vehicle speed
        DataPair speed = OutputSignals.instance;
        LocalizedText speedUnit = new LocalizedText("km/h", "км/ч");
        parameters.add(new AnswerRecord(speed.second, new Description(speed.first),
            new OffsetScaling(20, speedUnit, 1, 0), false));

        // Engine RPM
        DataPair rpm = EngineRpm.INSTANCE;
        parameters.add(new AnswerRecord(rpm.second, new Description(rpm.first),
            new SensorSpec(21, new LocalizedText("rpm", "об/мин"), 0.25, 0.0), false));
    }
}
