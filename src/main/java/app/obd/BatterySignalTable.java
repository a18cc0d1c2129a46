/*
 * Builds a table of decoded readings: each decoder and its texts are wrapped in an AnswerRecord
 * and appended to the inherited entries in the order written. Most texts are written here, with
 * the same English words in both language slots and in label and description. The texts for
 * voltage, coolant temperature, speed and engine speed come from shared signal objects instead.
 * Decoders are SensorSpec, ScaledByteReader or OffsetScaling with a unit and two numbers,
 * SwitchScaling flags with two texts, or SensorRecord status fields with code tables. The static
 * initializer builds the first table, and each construction overwrites the static instance.
 */
package app.obd;

public final class BatterySignalTable extends ProtocolGroup {
    /**
     * Points at the table most recently constructed; the static block sets it when the class
     * initializes.
     */
    public static BatterySignalTable instance;

    static {
        // The new object is not stored here; the constructor's own assignment to instance keeps
        // it.
        new BatterySignalTable();
    }

    public BatterySignalTable() {
        super(2);
        // Set before any entry is added, so code reached during construction already sees this
        // partly filled table through instance.
        instance = this;

        // OffsetScaling takes whole numbers (1 and -40) where the other scaled kinds take doubles;
        // the coolant entry at 20 repeats this pair.
        OffsetScaling batteryTemperature = new OffsetScaling(0,
                UnitDefs.INSTANCE.celsius(),
                1, -40);
        // Label and description share the same text, and both language slots hold the English
        // words; each locally written entry follows this pattern.
        entries.add(new AnswerRecord(new LocalizedText("Battery temperature", "Battery temperature"),
                new Description(new LocalizedText("Battery temperature", "Battery temperature")),
                batteryTemperature, false));

        // Shared signal pair: its second element becomes the label and its first goes into the
        // Description, so the two must not be swapped.
        DataPair voltageSignal = BatteryVoltage.instance;
        SensorSpec batteryVoltage = new SensorSpec(1,
                new LocalizedText("V", "В"),
                0.016276371404592965, 0.0);
        entries.add(new AnswerRecord(voltageSignal.second,
                new Description(voltageSignal.first),
                batteryVoltage, false));

        // -300.0 is the only negative second number among the SensorSpec entries; the others use
        // 0.0, 10.6 or 3.0.
        SensorSpec batteryCurrent = new SensorSpec(3,
                new LocalizedText("A", "А"),
                0.1, -300.0);
        entries.add(new AnswerRecord(new LocalizedText("Battery current", "Battery current"),
                new Description(new LocalizedText("Battery current", "Battery current")),
                batteryCurrent, false));

        // All three ScaledByteReader entries (7, 19 and 23) use 0.0 as their second number.
        ScaledByteReader boosterVacuum = new ScaledByteReader(7,
                new LocalizedText("kPa", "кПа"),
                0.4, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Brake booster vacuum condition", "Brake booster vacuum condition"),
                new Description(new LocalizedText("Brake booster vacuum condition", "Brake booster vacuum condition")),
                boosterVacuum, false));

        // 0.09765624475471123 lies just below 100/1024, which is 0.09765625; the cranking-peak
        // factor further down is this value divided by 100.
        SensorSpec brakeStroke = new SensorSpec(10,
                UnitDefs.INSTANCE.percent(),
                0.09765624475471123, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Brake stroke", "Brake stroke"),
                new Description(new LocalizedText("Brake stroke", "Brake stroke")),
                brakeStroke, false));

        // CommonLabels.EMPTY serves as the unit here instead of a two-language unit text.
        SensorSpec restartCounter = new SensorSpec(16,
                CommonLabels.INSTANCE.EMPTY,
                5.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Counter for ISG restart", "Counter for ISG restart"),
                new Description(new LocalizedText("Counter for ISG restart", "Counter for ISG restart")),
                restartCounter, false));

        ScaledByteReader brakeStrokeSensor = new ScaledByteReader(19,
                new LocalizedText("V", "В"),
                0.019529411764705885, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Brake stroke sensor", "Brake stroke sensor"),
                new Description(new LocalizedText("Brake stroke sensor", "Brake stroke sensor")),
                brakeStrokeSensor, false));

        // The catalog entry's second element is cast to LocalizedText, so any other type there
        // throws ClassCastException while this class initializes, and the table is never built.
        Pair2 temperatureEntry = ParameterCatalog.INSTANCE.coolantTemperature;
        OffsetScaling temperature = new OffsetScaling(20,
                UnitDefs.INSTANCE.celsius(),
                1, -40);
        entries.add(new AnswerRecord((LocalizedText) temperatureEntry.second,
                new Description(temperatureEntry.first),
                temperature, false));

        // Speed reuses the texts of OutputSignals.instance, with the same second-as-label,
        // first-as-description order as the voltage entry.
        DataPair speedSignal = OutputSignals.instance;
        SensorSpec speed = new SensorSpec(21,
                new LocalizedText("km/h", "км/ч"),
                0.125, 0.0);
        entries.add(new AnswerRecord(speedSignal.second,
                new Description(speedSignal.first),
                speed, false));

        // 0.39215686274509803 equals 100/255.
        ScaledByteReader accelPosition = new ScaledByteReader(23,
                UnitDefs.INSTANCE.percent(),
                0.39215686274509803, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Accel. pos", "Accel. pos"),
                new Description(new LocalizedText("Accel. pos", "Accel. pos")),
                accelPosition, false));

        // Engine speed reuses the EngineRpm.INSTANCE texts in the same label and description
        // order.
        DataPair rpmSignal = EngineRpm.INSTANCE;
        SensorSpec engineRpm = new SensorSpec(24,
                new LocalizedText("rpm", "об/мин"),
                0.25, 0.0);
        entries.add(new AnswerRecord(rpmSignal.second,
                new Description(rpmSignal.first),
                engineRpm, false));

        // A fresh unit text for the rotation speed, separate from the one built for engine speed.
        LocalizedText rpmUnit = new LocalizedText("rpm", "об/мин");
        OffsetScaling isgSpeed = new OffsetScaling(26,
                rpmUnit,
                75, 0);
        entries.add(new AnswerRecord(new LocalizedText("ISG rotation speed", "ISG rotation speed"),
                new Description(new LocalizedText("ISG rotation speed", "ISG rotation speed")),
                isgSpeed, false));

        BitSwitchHelper switchHelper = BitSwitchHelper.instance;
        // baselinePair supplies the two texts shared by the four belt-slip flags below.
        StatusLabels statusLabels = StatusLabels.INSTANCE;
        // The four belt-slip flags all use 30, with 0, 1, 2 and 3 as second argument; a repeated
        // second argument would give two entries identical decoder inputs.
        SwitchScaling beltSlipFlag = new SwitchScaling(30, 0, statusLabels.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Flag used for validation of Belt slipping",
                "Flag used for validation of Belt slipping"),
                new Description(new LocalizedText("Flag used for validation of Belt slipping",
                        "Flag used for validation of Belt slipping")),
                beltSlipFlag, false));

        SwitchScaling beltSlipStrategy = new SwitchScaling(30, 1, statusLabels.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Belt slip judgement func status for assist or generation or regeneration strategy",
                "Belt slip judgement func status for assist or generation or regeneration strategy"),
                new Description(new LocalizedText("Belt slip judgement func status for assist or generation or regeneration strategy",
                        "Belt slip judgement func status for assist or generation or regeneration strategy")),
                beltSlipStrategy, false));

        SwitchScaling beltSlipIdleStop = new SwitchScaling(30, 2, statusLabels.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Belt slip judgement 4 IS status for idle stop inhibit judgement",
                "Belt slip judgement 4 IS status for idle stop inhibit judgement"),
                new Description(new LocalizedText("Belt slip judgement 4 IS status for idle stop inhibit judgement",
                        "Belt slip judgement 4 IS status for idle stop inhibit judgement")),
                beltSlipIdleStop, false));

        SwitchScaling beltSlipFixedGeneration = new SwitchScaling(30, 3, statusLabels.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Belt slip judgement 4 FIXGEN status for fixed generation mode judgement",
                "Belt slip judgement 4 FIXGEN status for fixed generation mode judgement"),
                new Description(new LocalizedText("Belt slip judgement 4 FIXGEN status for fixed generation mode judgement",
                        "Belt slip judgement 4 FIXGEN status for fixed generation mode judgement")),
                beltSlipFixedGeneration, false));

        // Voltage, current and temperature status all use 34 with the arrays {1, 0}, {3, 2} and
        // {5, 4}. These overlap neither one another nor the 6 of the calibration flag, so a new
        // entry on 34 picking any of 0 through 6 would reuse a number.
        int[] voltageStatusBits = new int[]{1, 0};
        // config.converter is read into three locals in this section, and all three refer to the
        // same object.
        CoreConfig config = CoreConfig.instance;
        Converter voltageConverter = config.converter;
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        // Each status table lists codes 0, 1, 2 and 3 in that order, one text per code.
        Pair2 voltageNoError = new Pair2(0, new LocalizedText("No error", "No error"));
        Pair2 voltageOpenCircuit = new Pair2(1, new LocalizedText("Open circuit error", "Open circuit error"));
        Pair2 voltageHwDefect = new Pair2(2, new LocalizedText("HW defect", "HW defect"));
        Pair2 voltageSaturation = new Pair2(3, new LocalizedText("LIN saturation", "LIN saturation"));
        Pair2[] voltageStates = new Pair2[]{voltageNoError, voltageOpenCircuit, voltageHwDefect, voltageSaturation};
        // The query result on the wrapped code table is cast to Enumeration; any other return type
        // throws ClassCastException during initialization.
        SensorRecord voltageStatus = new SensorRecord(34, voltageStatusBits, (Enumeration) voltageConverter.query(CoreConfig.ofArray(voltageStates)));
        entries.add(new AnswerRecord(new LocalizedText("Battery voltage status from battery sensor",
                "Battery voltage status from battery sensor"),
                new Description(new LocalizedText("Battery voltage status from battery sensor",
                        "Battery voltage status from battery sensor")),
                voltageStatus, false));

        int[] currentStatusBits = new int[]{3, 2};
        Converter currentConverter = config.converter;
        Pair2 currentNoError = new Pair2(0, new LocalizedText("No error", "No error"));
        Pair2 currentOpenCircuit = new Pair2(1, new LocalizedText("Open circuit error", "Open circuit error"));
        // Codes 2 and 3 carry ADC remarks here that the voltage table does not have.
        Pair2 currentHwDefect = new Pair2(2, new LocalizedText("HW defect (ADC defect)", "HW defect (ADC defect)"));
        Pair2 currentSaturation = new Pair2(3, new LocalizedText("LIN saturation (no ADC defect)", "LIN saturation (no ADC defect)"));
        Pair2[] currentStates = new Pair2[]{currentNoError, currentOpenCircuit, currentHwDefect, currentSaturation};
        SensorRecord currentStatus = new SensorRecord(34, currentStatusBits, (Enumeration) currentConverter.query(CoreConfig.ofArray(currentStates)));
        entries.add(new AnswerRecord(new LocalizedText("Battery current status from battery sensor",
                "Battery current status from battery sensor"),
                new Description(new LocalizedText("Battery current status from battery sensor",
                        "Battery current status from battery sensor")),
                currentStatus, false));

        int[] temperatureStatusBits = new int[]{5, 4};
        Converter temperatureConverter = config.converter;
        Pair2 temperatureNoError = new Pair2(0, new LocalizedText("No error", "No error"));
        // Code 1 reads "-" here, where the voltage and current tables name an open-circuit error.
        Pair2 temperatureUnused = new Pair2(1, new LocalizedText("-", "-"));
        Pair2 temperatureHwDefect = new Pair2(2, new LocalizedText("HW defect (ADC defect)", "HW defect (ADC defect)"));
        Pair2 temperatureSaturation = new Pair2(3, new LocalizedText("LIN saturation (no ADC defect)", "LIN saturation (no ADC defect)"));
        Pair2[] temperatureStates = new Pair2[]{temperatureNoError, temperatureUnused, temperatureHwDefect, temperatureSaturation};
        SensorRecord temperatureStatus = new SensorRecord(34, temperatureStatusBits, (Enumeration) temperatureConverter.query(CoreConfig.ofArray(temperatureStates)));
        entries.add(new AnswerRecord(new LocalizedText("Battery temperature status from battery sensor",
                "Battery temperature status from battery sensor"),
                new Description(new LocalizedText("Battery temperature status from battery sensor",
                        "Battery temperature status from battery sensor")),
                temperatureStatus, false));

        // Unlike the four flags on 30, this flag carries its own Incomplete/Complete texts rather
        // than baselinePair.
        SwitchScaling calibration = new SwitchScaling(34, 6,
                new Pair2(new LocalizedText("Incomplete", "Incomplete"),
                        new LocalizedText("Complete", "Complete")));
        entries.add(new AnswerRecord(new LocalizedText("Battery sensor calibration", "Battery sensor calibration"),
                new Description(new LocalizedText("Battery sensor calibration", "Battery sensor calibration")),
                calibration, false));

        // 10.6 is the largest second number among the SensorSpec entries.
        SensorSpec regulatedVoltage = new SensorSpec(65,
                new LocalizedText("V", "В"),
                0.025, 10.6);
        entries.add(new AnswerRecord(new LocalizedText("ISG regulated voltage", "ISG regulated voltage"),
                new Description(new LocalizedText("ISG regulated voltage", "ISG regulated voltage")),
                regulatedVoltage, false));

        SensorSpec stateOfCharge = new SensorSpec(67,
                UnitDefs.INSTANCE.percent(),
                0.1, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Pb battery SOC", "Pb battery SOC"),
                new Description(new LocalizedText("Pb battery SOC", "Pb battery SOC")),
                stateOfCharge, false));

        // The factor is the brake-stroke factor divided by 100, with 3.0 as the second number.
        SensorSpec crankingPeak = new SensorSpec(74,
                new LocalizedText("V", "В"),
                0.0009765624475471123, 3.0);
        // Last entry; every AnswerRecord in this table passes false as its final argument.
        entries.add(new AnswerRecord(new LocalizedText("Battery at last cranking peak", "Battery at last cranking peak"),
                new Description(new LocalizedText("Battery at last cranking peak", "Battery at last cranking peak")),
                crankingPeak, false));
    }
}
