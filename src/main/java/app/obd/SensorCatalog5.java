/*
 * Defines a single ProtocolGroup whose entries pair a localized name and description with a reader
 * for part of a response. The static block creates the instance, and the constructor stores it in
 * instance before initSensors and the entry setup run. The four wheel speeds and the G sensor
 * reuse readers from a SpeedSensorSet that also backs the table description. The remaining readers
 * are ScaledByteReader or SensorSpec objects built inline, with first arguments running from 12 to
 * 22. Entries are appended to the inherited entries list in the order written.
 */
package app.obd;

public final class SensorCatalog5 extends ProtocolGroup {
    public static SensorCatalog5 instance = null;

    public final Description table;

    static {
        new SensorCatalog5();
    }

    public SensorCatalog5() {
        super(0);
        instance = this;
        SpeedSensorSet speeds = new SpeedSensorSet();
        table = new Description(speeds);
        prepare();

        ParameterCatalog catalog = ParameterCatalog.instance;

        entries.add(new ParameterEntry((LocalizedText) catalog.frontRightWheelSpeed.getSecond(), new Description(catalog.frontRightWheelSpeed.getFirst()), speeds.speedA, false));
        entries.add(new ParameterEntry((LocalizedText) catalog.frontLeftWheelSpeed.getSecond(), new Description(catalog.frontLeftWheelSpeed.getFirst()), speeds.speedB, false));
        entries.add(new ParameterEntry((LocalizedText) catalog.rearRightWheelSpeed.getSecond(), new Description(catalog.rearRightWheelSpeed.getFirst()), speeds.speedC, false));
        entries.add(new ParameterEntry((LocalizedText) catalog.rearLeftWheelSpeed.getSecond(), new Description(catalog.rearLeftWheelSpeed.getFirst()), speeds.speedD, false));
        entries.add(new ParameterEntry((LocalizedText) catalog.gSensor.getSecond(), new Description(catalog.gSensor.getFirst()), speeds.speedE, false));
        // Battery voltage takes its name and description from the BatteryVoltage pair, and its
        // unit label comes from ParamFactory instead of a plain LocalizedText.
        entries.add(new AnswerRecord(BatteryVoltage.instance.second, new Description(BatteryVoltage.instance.first), new ScaledByteReader(12, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 1 / 12.75, 0.0), false));

        // Both pump motor voltage entries pass 13 and use the same label and unit, differing only
        // in the factor, so two rows with identical names are listed.
        ScaledByteReader s14sensor1 = new ScaledByteReader(13, new LocalizedText("V", "В"), 1 / 12.75, 0.0);
        CommonLabels cl = CommonLabels.INSTANCE;
        entries.add(new ParameterEntry(new LocalizedText("Pump motor voltage", "Pump motor voltage"), new Description(new LocalizedText("Pump motor voltage", "Pump motor voltage")), s14sensor1, false));

        ScaledByteReader s14sensor2 = new ScaledByteReader(13, new LocalizedText("V", "В"), 0.0803921568627451, 0.0);
        entries.add(new ParameterEntry(new LocalizedText("Pump motor voltage", "Pump motor voltage"), new Description(new LocalizedText("Pump motor voltage", "Pump motor voltage")), s14sensor2, false));

        entries.add(new ParameterEntry(new LocalizedText("Steering angle offset", "Steering angle offset"), new Description(new LocalizedText("Steering angle offset", "Steering angle offset")), new ScaledByteReader(14, UnitDefs.degrees(), 1 / 2.0, -64.0), false));
        entries.add(new ParameterEntry(new LocalizedText("Brake booster pressure sensor", "Brake booster pressure sensor"), new Description(new LocalizedText("Brake booster pressure sensor", "Brake booster pressure sensor")), new ScaledByteReader(16, new LocalizedText("kPa", "кПа"), 1 / 2.0, 0.0), false));
        entries.add(new ParameterEntry(new LocalizedText("Master cylinder pressure", "Master cylinder pressure"), new Description(new LocalizedText("Master cylinder pressure", "Master cylinder pressure")), new ScaledByteReader(17, new LocalizedText("MPa", "МПа"), 1 / 10.0, -2.0), false));
        entries.add(new ParameterEntry(new LocalizedText("G sensor (lateral)", "G sensor (lateral)"), new Description(new LocalizedText("G sensor (lateral)", "G sensor (lateral)")), new ScaledByteReader(18, UnitDefs.defaultUnit(), 1 / 50.0, -2.56), false));
        // Yaw rate and engine speed use SensorSpec instead of ScaledByteReader, with the same
        // argument layout.
        entries.add(new ParameterEntry(new LocalizedText("Yaw rate sensor", "Yaw rate sensor"), new Description(new LocalizedText("Yaw rate sensor", "Yaw rate sensor")), new SensorSpec(19, new LocalizedText("°/s", "°/с"), 1 / 20.0, -1638.4), false));
        // Engine speed reuses EngineRpm's pair, taking the second element as the label and the
        // first as the description, like the catalog entries above.
        entries.add(new AnswerRecord(EngineRpm.INSTANCE.second, new Description(EngineRpm.INSTANCE.first), new SensorSpec(22, new LocalizedText("rpm", "об/мин"), 1 / 4.0, 0.0), false));
    }

    /**
     * Returns the Description built from the SpeedSensorSet in the constructor.
     */
    public final @Override Option getSensorSet() {
        return table;
    }

}
