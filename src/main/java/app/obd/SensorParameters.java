/*
 * Defines a singleton ProtocolGroup of sensor parameters, each an AnswerRecord that joins a label,
 * a Description group and a scaling or reader object, always with false as the last argument. The
 * static initializer builds the one instance. The constructor publishes it, builds the columns
 * description, calls init(), then adds records to the inherited parameters collection in a fixed
 * order. getPages exposes the columns description built from the same GaugeUnits object whose unit
 * fields the first records use.
 */
package app.obd;

public final class SensorParameters extends ProtocolGroup {
    public static SensorParameters instance;
    public final Description columns;

    static {
        new SensorParameters();
    }

    public SensorParameters() {
        super(0);
        // instance is set before init() runs, so any code reached from init() that reads
        // SensorParameters.instance sees this object.
        SensorParameters.instance = this;
        GaugeUnits units = new GaugeUnits();
        this.columns = new Description(units);
        // init() runs after columns is assigned and before any record is added, so whatever it
        // does to parameters comes before the records below.
        prepare();

        // The five catalog entries follow one pattern: the pair's second element is cast to
        // LocalizedText and becomes the label, and its first element becomes the Description
        // group.
        ParameterCatalog catalog = ParameterCatalog.instance;
        Pair2 wheel = catalog.frontRightWheelSpeed;
        AnswerRecord record = new AnswerRecord((LocalizedText) wheel.second, new Description(wheel.first), units.speedUnit, false);
        this.parameters.add(record);

        wheel = catalog.frontLeftWheelSpeed;
        AnswerRecord frontLeftRecord = new AnswerRecord((LocalizedText) wheel.second, new Description(wheel.first), units.distanceUnit, false);
        this.parameters.add(frontLeftRecord);

        wheel = catalog.rearRightWheelSpeed;
        AnswerRecord rearRightRecord = new AnswerRecord((LocalizedText) wheel.second, new Description(wheel.first), units.volumeUnit, false);
        this.parameters.add(rearRightRecord);

        wheel = catalog.rearLeftWheelSpeed;
        AnswerRecord rearLeftRecord = new AnswerRecord((LocalizedText) wheel.second, new Description(wheel.first), units.consumptionUnit, false);
        this.parameters.add(rearLeftRecord);

        wheel = catalog.gSensor;
        AnswerRecord gSensorRecord = new AnswerRecord((LocalizedText) wheel.second, new Description(wheel.first), units.rateScale, false);
        this.parameters.add(gSensorRecord);

        // Battery voltage and engine speed take their label and group from the info object of
        // their parameter names instead of from the catalog.
        DataPair p5 = BatteryVoltage.instance;
        ScaledByteReader voltageReader = new ScaledByteReader(
                12,
                ParamFactory.create(UnitDefs.instance, "V", "\u0412"),
                0.0784313725490196d,
                0.0d
        );
        AnswerRecord voltageRecord = new AnswerRecord(p5.second, new Description(p5.first), voltageReader, false);
        this.parameters.add(voltageRecord);

        LocalizedText braking = LocalizedTextFactory.create("Braking", "\u0422\u043e\u0440\u043c\u043e\u0436\u0435\u043d\u0438\u0435", CoreConfig.instance);
        LocalizedText brakeSwitch = new LocalizedText("Brake switch",
                "\u0414\u0430\u0442\u0447\u0438\u043a \u043f\u0435\u0434\u0430\u043b\u0438 \u0442\u043e\u0440\u043c\u043e\u0437\u0430");
        SwitchScaling brakeSwitchScaling = units.rpmUnit;
        // The brake switch record is not added here directly. It goes, together with the parameter
        // collection, to ResultFactory.create, whose returned text becomes the group of the master
        // cylinder record.
        LocalizedText cylPressure = RecordLists.addThenLabel(this.parameters, new AnswerRecord(brakeSwitch, new Description(braking), brakeSwitchScaling, false),
                "Cyl. pressure", "\u0414\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0446\u0438\u043b.");
        LocalizedText masterCylinder = new LocalizedText("Master cylinder pressure",
                "\u0414\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0432 \u0433\u043b\u0430\u0432\u043d\u043e\u043c \u0446\u0438\u043b\u0438\u043d\u0434\u0440\u0435");
        ScaledByteReader pressureReader = new ScaledByteReader(
                17,
                new LocalizedText("MPa", "\u041c\u041f\u0430"),
                0.1d,
                -2.0d
        );
        AnswerRecord pressureRecord = new AnswerRecord(masterCylinder, new Description(cylPressure), pressureReader, false);
        this.parameters.add(pressureRecord);

        Pair2 p9 = catalog.gSensor;
        ScaledByteReader gSensorReader = new ScaledByteReader(
                18,
                UnitDefs.gravity(),
                0.02d,
                -2.56d
        );
        // Same pattern as the brake entry: this second gSensor record is handed to
        // ResultFactory.create, and the text it returns groups the yaw rate sensor record.
        LocalizedText yawRate = RecordLists.addThenLabel(this.parameters, new AnswerRecord((LocalizedText) p9.second, new Description(p9.first), gSensorReader, false),
                "Yaw rate", "\u0423\u0433\u043b. \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c");
        LocalizedText yawRateSensor = new LocalizedText("Yaw rate sensor",
                "\u0414\u0430\u0442\u0447\u0438\u043a \u0443\u0433\u043e\u043b\u043e\u0432\u043e\u0439 \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u0438");
        OffsetScaling yawScaling = new OffsetScaling(
                19,
                new LocalizedText("\u00b0/s", "\u00b0/\u0441"),
                1,
                -128
        );
        AnswerRecord yawRecord = new AnswerRecord(yawRateSensor, new Description(yawRate), yawScaling, false);
        this.parameters.add(yawRecord);

        DataPair tup = EngineRpm.INSTANCE;
        SensorSpec rpmSpec = new SensorSpec(
                22,
                new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"),
                0.25d,
                0.0d
        );
        AnswerRecord rpmRecord = new AnswerRecord(tup.second, new Description(tup.first), rpmSpec, false);
        this.parameters.add(rpmRecord);

        // The mapper gets index 15 and the values 7 down to 1 in descending order. The record uses
        // NoneValue instead of a Description group.
        IndexedValueMapper bitsMapper = new IndexedValueMapper(15, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1}));
        AnswerRecord bitsRecord = new AnswerRecord(new LocalizedText("Bits (0F)", "Bits (0F)"), NoneValue.instance, bitsMapper, false);
        this.parameters.add(bitsRecord);

        ScaledCachedTransform steeringTransform = new ScaledCachedTransform(20, UnitDefs.angleUnit(), 1.0d);
        AnswerRecord steeringRecord = new AnswerRecord(new LocalizedText("Steering angle sensor", "Steering angle sensor"),
                new Description(new LocalizedText("Steering angle sensor", "Steering angle sensor")), steeringTransform, false);
        this.parameters.add(steeringRecord);

        StatusLabels bits = StatusLabels.INSTANCE;
        // These three switch records share first argument 25 and differ only in the second
        // argument, 1, 2 and 3, all using the activeInactive pair from Bits.
        SwitchScaling stabilityScaling = new SwitchScaling(
                25,
                1,
                bits.activeInactivePair
        );
        AnswerRecord stabilityRecord = new AnswerRecord(new LocalizedText("Stability control", "Stability control"),
                new Description(new LocalizedText("Stability control", "Stability control")), stabilityScaling, false);
        this.parameters.add(stabilityRecord);
        SwitchScaling tcsBrakeScaling = new SwitchScaling(
                25,
                2,
                bits.activeInactivePair
        );
        AnswerRecord tcsBrakeRecord = new AnswerRecord(new LocalizedText("TCS control (Brake)", "TCS control (Brake)"),
                new Description(new LocalizedText("TCS control (Brake)", "TCS control (Brake)")), tcsBrakeScaling, false);
        this.parameters.add(tcsBrakeRecord);
        SwitchScaling tcsEngineScaling = new SwitchScaling(
                25,
                3,
                bits.activeInactivePair
        );
        AnswerRecord tcsEngineRecord = new AnswerRecord(new LocalizedText("TCS control (Engine", "TCS control (Engine"),
                new Description(new LocalizedText("TCS control (Engine", "TCS control (Engine")), tcsEngineScaling, false);
        this.parameters.add(tcsEngineRecord);
        // The next two switches use 26: first with 1 and the baseline pair, then with 6 and a
        // Non-Neutral/Neutral label pair.
        SwitchScaling offSwitchScaling = new SwitchScaling(
                26,
                1,
                bits.baselinePair
        );
        AnswerRecord offSwitchRecord = new AnswerRecord(new LocalizedText("ESP/TCSS OFF switch state", "ESP/TCSS OFF switch state"),
                new Description(new LocalizedText("ESP/TCSS OFF switch state", "ESP/TCSS OFF switch state")), offSwitchScaling, false);
        this.parameters.add(offSwitchRecord);
        LocalizedText nonNeutral = new LocalizedText("Non-Neutral", "Non-Neutral");
        LocalizedText neutral = new LocalizedText("Neutral", "Neutral");
        SwitchScaling neutralScaling = new SwitchScaling(
                26,
                6,
                new Pair2(nonNeutral, neutral)
        );
        AnswerRecord neutralRecord = new AnswerRecord(new LocalizedText("Steering angle signal", "Steering angle signal"),
                new Description(new LocalizedText("Steering angle signal", "Steering angle signal")), neutralScaling, false);
        this.parameters.add(neutralRecord);
    }

    @Override
    public final Option getSensorSet() {
        return this.columns;
    }
}
