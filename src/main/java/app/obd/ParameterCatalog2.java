/*
 * Fills a ProtocolGroup with answer records. Each record pairs a label, a description and a
 * scaling, covering speed, actuator and motor positions, battery voltage, eight bit switches and a
 * buzzer state. The records are appended to entries after whatever populate adds.
 */
package app.obd;

public final class ParameterCatalog2 extends ProtocolGroup {
    public static ParameterCatalog2 instance;

    static {
        new ParameterCatalog2();
    }

    public ParameterCatalog2() {
        super(8);
        // instance is set before populate runs, so anything reached from populate that reads
        // ParameterCatalog2.instance sees this object.
        instance = this;
        this.prepare();

        // Speed takes its label from the second half of the OutputSignals pair and its description
        // from the first; the unit text carries km/h and a translated form.
        DataPair speed = OutputSignals.instance;
        LocalizedText unitString = ParamFactory.create(UnitDefs.INSTANCE, "km/h", "\u043a\u043c/\u0447");
        OffsetScaling scaling = new OffsetScaling(7, unitString, 1, 0);
        entries.add(new AnswerRecord(speed.second, new Description(speed.first), scaling, false));

        CommonLabels labels = CommonLabels.INSTANCE;
        CoreConfig config = CoreConfig.instance;
        Converter locale = config.locale;
        StatusFactory statusFactory = StatusFactory.instance;
        Pair2[] actuatorPairs = new Pair2[]{new Pair2(0, "4HL"), new Pair2(1, "4HL-N"), new Pair2(2, "4H"),
                new Pair2(3, "4H-N"), new Pair2(4, "N"), new Pair2(5, "N-4LL"), new Pair2(6, "4LL")};
        // Actuator codes 0 to 6 are looked up through the locale converter and then relabeled by
        // ToLabelFunction; the motor and buzzer tables below get the same labels through ValueSetOf.
        Enumeration actuatorStates = (Enumeration) locale.query(CoreConfig.ofArray(actuatorPairs));
        labels.getClass();
        EnumScaling actuatorStatus = new EnumScaling(15, actuatorStates.compileWith(new ToLabelFunction()));
        String name = "Actuator position";
        // These labels pass the same text for both languages, so unlike speed and voltage they are
        // not translated.
        entries.add(new AnswerRecord(new LocalizedText(name, name), new Description(new LocalizedText(name, name)), actuatorStatus, false));

        // The motor table numbers its positions differently from the actuator table: code 1 is
        // "4H" here but "4HL-N" there, so the two tables cannot be swapped.
        Pair2[] motorPairs = new Pair2[]{new Pair2(0, "4HL"), new Pair2(1, "4H"), new Pair2(2, "4LL"), new Pair2(3, "N")};
        EnumScaling motorStatus = new EnumScaling(16, ValueSetOf.of((Enumeration) config.locale.query(CoreConfig.ofArray(motorPairs))));
        name = "Motor position";
        entries.add(new AnswerRecord(new LocalizedText(name, name), new Description(new LocalizedText(name, name)), motorStatus, false));

        DataPair voltage = BatteryVoltage.instance;
        // The factor equals 20/255, so with the 0.0 offset a raw 255 reads as 20 V and 128 as
        // about 10.04 V.
        ScaledByteReader voltageReader = new ScaledByteReader(17, new LocalizedText("V", "\u0412"), 0.0784313725490196, 0.0);
        entries.add(new AnswerRecord(voltage.second, new Description(voltage.first), voltageReader, false));

        BitSwitchHelper.instance.getClass();
        StatusLabels bits = StatusLabels.INSTANCE;
        // All eight switch records share bits.baselinePair and differ only in their two numbers:
        // five use 31 with 0, 1, 5, 6 and 7, and three use 32 with 0, 4 and 5.
        SwitchScaling switchScaling = new SwitchScaling(31, 0, bits.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("N-4L switch", "N-4L switch"), new Description(new LocalizedText("N-4L switch", "N-4L switch")), switchScaling, false));
        switchScaling = new SwitchScaling(31, 1, bits.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Diff lock switch", "Diff lock switch"), new Description(new LocalizedText("Diff lock switch", "Diff lock switch")), switchScaling, false));
        switchScaling = new SwitchScaling(31, 5, bits.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Mode switch-1", "Mode switch-1"), new Description(new LocalizedText("Mode switch-1", "Mode switch-1")), switchScaling, false));
        switchScaling = new SwitchScaling(31, 6, bits.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Mode switch-2", "Mode switch-2"), new Description(new LocalizedText("Mode switch-2", "Mode switch-2")), switchScaling, false));
        switchScaling = new SwitchScaling(31, 7, bits.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Mode switch-3", "Mode switch-3"), new Description(new LocalizedText("Mode switch-3", "Mode switch-3")), switchScaling, false));
        switchScaling = new SwitchScaling(32, 0, bits.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("Neutral", "Neutral"), new Description(new LocalizedText("Neutral", "Neutral")), switchScaling, false));
        switchScaling = new SwitchScaling(32, 4, bits.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("ABS activity", "ABS activity"), new Description(new LocalizedText("ABS activity", "ABS activity")), switchScaling, false));
        switchScaling = new SwitchScaling(32, 5, bits.baselinePair);
        entries.add(new AnswerRecord(new LocalizedText("ESP activity", "ESP activity"), new Description(new LocalizedText("ESP activity", "ESP activity")), switchScaling, false));

        // Buzzer codes 0, 1 and 2 map to Off, N and Error.
        Pair2[] buzzerPairs = new Pair2[]{new Pair2(0, "Off"), new Pair2(1, "N"), new Pair2(2, "Error")};
        EnumScaling buzzerStatus = new EnumScaling(34, ValueSetOf.of((Enumeration) config.locale.query(CoreConfig.ofArray(buzzerPairs))));
        String buzzer = "Buzzer";

        entries.add(new AnswerRecord(new LocalizedText(buzzer, buzzer), new Description(new LocalizedText(buzzer, buzzer)), buzzerStatus, false));
    }
}
