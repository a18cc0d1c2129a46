/*
 * Builds the fixed list of assist-system readings that are decoded from a response. Each
 * AnswerRecord pairs a caption and description with a reader tied to a byte position. The static
 * initializer creates the single instance when the class loads.
 */
package app.obd;

public final class AssistParamTable extends ProtocolGroup {
    /**
     * Assigned in the constructor, which the static initializer runs once.
     */
    public static AssistParamTable instance;

    static {
        new AssistParamTable();
    }

    public AssistParamTable() {
        super(8);
        // Assigned before initialize() and before the records are added, so it refers to this
        // object while the list is still being filled.
        instance = this;
        prepare();
        DataPair batteryVoltage = BatteryVoltage.instance;
        // The factor 0.1176… is reused by the other voltage readers, which differ only in byte
        // position and the final argument.
        ScaledByteReader batteryVoltageReader = new ScaledByteReader((byte) 7, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.11764705882352941d, 0.0d);
        // Records are appended in statement order, so reordering these statements reorders params.
        this.params.add(new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first), batteryVoltageReader, false));
        ScaledByteReader tqsSupplyReader = new ScaledByteReader((byte) 8, new LocalizedText("V", "В"), 0.11764705882352941d, 0.0d);
        RecordList params = this.params;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        // Custom captions carry the same text for both languages; only unit strings have a
        // Cyrillic form.
        params.add(new AnswerRecord(new LocalizedText("TQS power supply", "TQS power supply"), new Description(new LocalizedText("TQS power supply", "TQS power supply")), tqsSupplyReader, false));
        // The three torque readers at bytes 9, 10 and 11 share the same factor and offset.
        ScaledByteReader tqsMainTorqueReader = new ScaledByteReader((byte) 9, new LocalizedText("Nm", "Нм"), 0.074d, -9.472d);
        this.params.add(new AnswerRecord(new LocalizedText("TQS main torque", "TQS main torque"), new Description(new LocalizedText("TQS main torque", "TQS main torque")), tqsMainTorqueReader, false));
        ScaledByteReader tqsSubTorqueReader = new ScaledByteReader((byte) 10, new LocalizedText("Nm", "Нм"), 0.074d, -9.472d);
        this.params.add(new AnswerRecord(new LocalizedText("TQS sub torque", "TQS sub torque"), new Description(new LocalizedText("TQS sub torque", "TQS sub torque")), tqsSubTorqueReader, false));
        ScaledByteReader assistTorqueReader = new ScaledByteReader((byte) 11, new LocalizedText("Nm", "Нм"), 0.074d, -9.472d);
        this.params.add(new AnswerRecord(new LocalizedText("Assist torque", "Assist torque"), new Description(new LocalizedText("Assist torque", "Assist torque")), assistTorqueReader, false));
        // The target and measured current readers use the same factor at bytes 12 and 13.
        ScaledByteReader targetCurrentReader = new ScaledByteReader((byte) 12, new LocalizedText("A", "А"), 0.22470588235294117d, 0.0d);
        this.params.add(new AnswerRecord(new LocalizedText("Motor current (target/control)", "Motor current (target/control)"), new Description(new LocalizedText("Motor current (target/control)", "Motor current (target/control)")), targetCurrentReader, false));
        ScaledByteReader measuredCurrentReader = new ScaledByteReader((byte) 13, new LocalizedText("A", "А"), 0.22470588235294117d, 0.0d);
        this.params.add(new AnswerRecord(new LocalizedText("Motor current (measured/monitor)", "Motor current (measured/monitor)"), new Description(new LocalizedText("Motor current (measured/monitor)", "Motor current (measured/monitor)")), measuredCurrentReader, false));
        DataPair vehicleSpeed = OutputSignals.instance;
        LocalizedText speedUnit = new LocalizedText("km/h", "км/ч");
        // Speed uses integer OffsetScaling with arguments 1 and 0, unlike the double-based
        // readers.
        OffsetScaling speedScaling = new OffsetScaling((byte) 14, speedUnit, 1, 0);
        this.params.add(new AnswerRecord(vehicleSpeed.second, new Description(vehicleSpeed.first), speedScaling, false));
        DataPair engineRpm = EngineRpm.INSTANCE;
        // Engine speed reads byte 16 with factor 20.
        ScaledByteReader engineRpmReader = new ScaledByteReader((byte) 16, new LocalizedText("rpm", "об/мин"), 20.0d, 0.0d);
        this.params.add(new AnswerRecord(engineRpm.second, new Description(engineRpm.first), engineRpmReader, false));
        // Same factor as battery voltage at byte 17, but with -5.0 as the final argument.
        ScaledByteReader driveVoltageReader = new ScaledByteReader((byte) 17, new LocalizedText("V", "В"), 0.11764705882352941d, -5.0d);
        this.params.add(new AnswerRecord(new LocalizedText("Motor drive voltage", "Motor drive voltage"), new Description(new LocalizedText("Motor drive voltage", "Motor drive voltage")), driveVoltageReader, false));
        BitSwitchHelper.instance.getClass();
        // The four switch records all read byte 18 and differ only in the second byte argument (0,
        // 1, 5, 6), sharing StatusLabels' baselinePair.
        SwitchScaling ignitionSwitch = new SwitchScaling((byte) 18, (byte) 0, StatusLabels.INSTANCE.baselinePair);
        this.params.add(new AnswerRecord(new LocalizedText("Ignition switch", "Ignition switch"), new Description(new LocalizedText("Ignition switch", "Ignition switch")), ignitionSwitch, false));
        SwitchScaling systemPower = new SwitchScaling((byte) 18, (byte) 1, StatusLabels.INSTANCE.baselinePair);
        this.params.add(new AnswerRecord(new LocalizedText("System power", "System power"), new Description(new LocalizedText("System power", "System power")), systemPower, false));
        SwitchScaling torqueSensor = new SwitchScaling((byte) 18, (byte) 5, StatusLabels.INSTANCE.baselinePair);
        this.params.add(new AnswerRecord(new LocalizedText("TSQ (torque sensor)", "TSQ (torque sensor)"), new Description(new LocalizedText("TSQ (torque sensor)", "TSQ (torque sensor)")), torqueSensor, false));
        SwitchScaling failSafeFet = new SwitchScaling((byte) 18, (byte) 6, StatusLabels.INSTANCE.baselinePair);
        this.params.add(new AnswerRecord(new LocalizedText("Fail safe FET", "Fail safe FET"), new Description(new LocalizedText("Fail safe FET", "Fail safe FET")), failSafeFet, false));
    }
}
