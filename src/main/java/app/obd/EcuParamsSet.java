/*
 * Defines one request set for MotoEngineProtocol as a singleton. Its constructor stores itself in
 * INSTANCE, calls prepare(), and then appends one AnswerRecord per reading to the inherited
 * parameters list. Each record pairs a name label, a Description built from a label, and a reader
 * whose first argument is a position number rising from 10 to 47 down the list. Labels come from
 * shared catalogs where one exists and are otherwise built in place, with the same text in both
 * languages. Every record is added with false as its last argument.
 */
package app.obd;

public final class EcuParamsSet extends AbstractAddressedRequest {
    public static EcuParamsSet INSTANCE;

    static {
        // Because the constructor assigns INSTANCE, creating the object in the static initializer
        // fills INSTANCE as soon as the class loads.
        new EcuParamsSet();
    }

    public EcuParamsSet() {
        super(MotoEngineProtocol.INSTANCE, "32920-06G7", "32920-06G5", 8);
        // INSTANCE is set before prepare() and the adds, so any code they reach that reads
        // INSTANCE already gets this object.
        INSTANCE = this;
        prepare();
        DataPair selfLabel2 = OutputSignals.instance;
        // The speed unit comes from ParamFactory keyed by UnitDefs.SPEED, whereas the rpm and
        // voltage units below are built directly as LocalizedText.
        LocalizedText speedUnit = ParamFactory.create(UnitDefs.SPEED, "km/h", "км/ч");
        OffsetScaling speedProc = new OffsetScaling(10, speedUnit, 2, 0);
        // For a DataPair, second is used as the record's name and first goes into the Description.
        parameters.add(new AnswerRecord(selfLabel2.second, new Description(selfLabel2.first), speedProc, false));
        DataPair id = EngineRpm.INSTANCE;
        LocalizedText rpmUnit = new LocalizedText("rpm", "об/мин");
        // The next record starts at position 13, so position 12 is skipped.
        SensorSpec rpmProc = new SensorSpec(11, rpmUnit, 0.25, 0.0);
        parameters.add(new AnswerRecord(id.second, new Description(id.first), rpmProc, false));
        Pair2 selfLabel50 = ParameterCatalog.INSTANCE.throttlePosition;
        // 0.39215686274509803 equals 100/255; the second TPS at position 40 uses the same factor.
        ScaledByteReader throttleProc = new ScaledByteReader(13, UnitDefs.percent(), 0.39215686274509803, 0.0);
        // A Pair2 catalog entry holds its label as a plain object, so second is cast to
        // LocalizedText. Because this runs inside the static initializer, a mismatch would surface
        // as ExceptionInInitializerError.
        parameters.add(new AnswerRecord((LocalizedText) selfLabel50.second, new Description(selfLabel50.first), throttleProc, false));
        Pair2 selfLabel51 = ParameterCatalog.instance.absolutePressure;
        ScaledByteReader mapProc = new ScaledByteReader(14, new LocalizedText("kPa", "кПа"), 0.6537254901960784, -20.0);
        parameters.add(new AnswerRecord((LocalizedText) selfLabel51.second, new Description(selfLabel51.first), mapProc, false));
        Pair2 selfLabel52 = ParameterCatalog.instance.coolantTemperature;
        // Coolant and intake air share the temperature unit, factor 1 and offset -40.
        OffsetScaling coolantProc = new OffsetScaling(15, UnitDefs.temperature(), 1, -40);
        parameters.add(new AnswerRecord((LocalizedText) selfLabel52.second, new Description(selfLabel52.first), coolantProc, false));
        Pair2 selfLabel53 = ParameterCatalog.instance.intakeAirTemperature;
        OffsetScaling airProc = new OffsetScaling(16, UnitDefs.temperature(), 1, -40);
        parameters.add(new AnswerRecord((LocalizedText) selfLabel53.second, new Description(selfLabel53.first), airProc, false));
        // Values without a unit use CommonLabels.INSTANCE.EMPTY with 1 and 0. The same pattern
        // recurs for gear, the idle entries and the switch entries at positions 45 to 47.
        OffsetScaling epcProc = new OffsetScaling(17, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("EAP/AP", "EAP/AP"), new Description(new LocalizedText("EAP/AP", "EAP/AP")), epcProc, false));
        DataPair id2 = BatteryVoltage.instance;
        LocalizedText volt = new LocalizedText("V", "В");
        // 0.0784313725490196 equals 20/255.
        ScaledByteReader battProc = new ScaledByteReader(18, volt, 0.0784313725490196, 0.0);
        parameters.add(new AnswerRecord(id2.second, new Description(id2.first), battProc, false));
        // This label comes from a catalog call made with NoneValue.instance, not from a catalog
        // field.
        Pair2 selfLabel58 = ParameterCatalog.oxygenSensor(NoneValue.instance);
        // 0.019230769230769232 equals 1/52.
        ScaledByteReader selfProc2 = new ScaledByteReader(19, new LocalizedText("V", "В"), 0.019230769230769232, 0.0);
        parameters.add(new AnswerRecord((LocalizedText) selfLabel58.second, new Description(selfLabel58.first), selfProc2, false));
        Pair2 selfLabel23 = ParameterCatalog.INSTANCE.gear;
        OffsetScaling fuepProc = new OffsetScaling(20, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord((LocalizedText) selfLabel23.second, new Description(selfLabel23.first), fuepProc, false));
        OffsetScaling pairProc = new OffsetScaling(21, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("Intake air pressure-2", "Intake air pressure-2"), new Description(new LocalizedText("Intake air pressure-2", "Intake air pressure-2")), pairProc, false));
        OffsetScaling vrntProc = new OffsetScaling(22, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("Idle speed target", "Idle speed target"), new Description(new LocalizedText("Idle speed target", "Idle speed target")), vrntProc, false));
        OffsetScaling ajvProc = new OffsetScaling(23, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("Idle speed control valve position", "Idle speed control valve position"), new Description(new LocalizedText("Idle speed control valve position", "Idle speed control valve position")), ajvProc, false));
        // The four Fuel entries sit two positions apart (25, 27, 29, 31) and share factor 0.001
        // with milliseconds as the unit.
        SensorSpec fuelProcs = new SensorSpec(25, new LocalizedText("ms", "мсек"), 0.001, 0.0);
        parameters.add(new AnswerRecord(new LocalizedText("Fuel-1", "Fuel-1"), new Description(new LocalizedText("Fuel-1", "Fuel-1")), fuelProcs, false));
        SensorSpec fuelProcs2 = new SensorSpec(27, new LocalizedText("ms", "мсек"), 0.001, 0.0);
        parameters.add(new AnswerRecord(new LocalizedText("Fuel-2", "Fuel-2"), new Description(new LocalizedText("Fuel-2", "Fuel-2")), fuelProcs2, false));
        SensorSpec fuelProcs3 = new SensorSpec(29, new LocalizedText("ms", "мсек"), 0.001, 0.0);
        parameters.add(new AnswerRecord(new LocalizedText("Fuel-3", "Fuel-3"), new Description(new LocalizedText("Fuel-3", "Fuel-3")), fuelProcs3, false));
        SensorSpec fuelProcs4 = new SensorSpec(31, new LocalizedText("ms", "мсек"), 0.001, 0.0);
        parameters.add(new AnswerRecord(new LocalizedText("Fuel-4", "Fuel-4"), new Description(new LocalizedText("Fuel-4", "Fuel-4")), fuelProcs4, false));
        // The four Ignition entries take consecutive positions 35 to 38 and share degrees, factor
        // 0.5 and offset -64.0.
        ScaledByteReader ignSrp = new ScaledByteReader(35, UnitDefs.degrees(), 0.5, -64.0);
        parameters.add(new AnswerRecord(new LocalizedText("Ignition-1", "Ignition-1"), new Description(new LocalizedText("Ignition-1", "Ignition-1")), ignSrp, false));
        ScaledByteReader ignSrp2 = new ScaledByteReader(36, UnitDefs.degrees(), 0.5, -64.0);
        parameters.add(new AnswerRecord(new LocalizedText("Ignition-2", "Ignition-2"), new Description(new LocalizedText("Ignition-2", "Ignition-2")), ignSrp2, false));
        ScaledByteReader ignSrp3 = new ScaledByteReader(37, UnitDefs.degrees(), 0.5, -64.0);
        parameters.add(new AnswerRecord(new LocalizedText("Ignition-3", "Ignition-3"), new Description(new LocalizedText("Ignition-3", "Ignition-3")), ignSrp3, false));
        ScaledByteReader ignSrp4 = new ScaledByteReader(38, UnitDefs.degrees(), 0.5, -64.0);
        parameters.add(new AnswerRecord(new LocalizedText("Ignition-4", "Ignition-4"), new Description(new LocalizedText("Ignition-4", "Ignition-4")), ignSrp4, false));
        ScaledByteReader tpSnT = new ScaledByteReader(40, UnitDefs.percent(), 0.39215686274509803, 0.0);
        parameters.add(new AnswerRecord(new LocalizedText("Second TPS", "Second TPS"), new Description(new LocalizedText("Second TPS", "Second TPS")), tpSnT, false));
        OffsetScaling vcvnpProc = new OffsetScaling(45, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("PAIR/ECV", "PAIR/ECV"), new Description(new LocalizedText("PAIR/ECV", "PAIR/ECV")), vcvnpProc, false));
        OffsetScaling clProc = new OffsetScaling(46, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("Clutch", "Clutch"), new Description(new LocalizedText("Clutch", "Clutch")), clProc, false));
        OffsetScaling neutralProc = new OffsetScaling(47, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("Neutral", "Neutral"), new Description(new LocalizedText("Neutral", "Neutral")), neutralProc, false));
    }
}
