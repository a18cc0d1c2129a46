/*
 * Defines the parameter list for a power steering request page in the same way as the other pages.
 * The superclass gets the unit, two strings and 0, and the constructor then appends one
 * AnswerRecord per reading in ascending order of the decoder's leading integer. The static block
 * builds the shared page at class initialization, and the constructor stores it in instance before
 * adding records. Every numeric reading uses ScaledByteReader except vehicle speed, and four
 * switch records close the list.
 */
package app.obd;

public final class TorqueMotorPage extends AbstractAddressedRequest {
    /**
     * Overwritten by each constructor call, so it refers to the latest page built.
     */
    public static TorqueMotorPage instance;

    static {
        new TorqueMotorPage();
    }

    public TorqueMotorPage() {
        super(PowerSteering.INSTANCE, "38720-63J1", "38720-63J0", 0);
        instance = this;
        DataPair batteryLabel = BatteryVoltage.instance;
        // 0.11764705882352941 equals 30/255; battery, TQS supply and motor drive voltage all use
        // it.
        ScaledByteReader formatted = new ScaledByteReader(7, ParamFactory.create(UnitDefs.INSTANCE, "V", "\u0412"), 0.11764705882352941d, 0.0d);
        this.parameters.add(new AnswerRecord(batteryLabel.second, new Description(batteryLabel.first), formatted, false));
        ScaledByteReader scaledByteReader = new ScaledByteReader(8, new LocalizedText("V", "\u0412"), 0.11764705882352941d, 0.0d);
        RecordList objectArrayBuffer = this.parameters;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        objectArrayBuffer.add(new AnswerRecord(new LocalizedText("TQS power supply", "TQS power supply"), new Description(new LocalizedText("TQS power supply", "TQS power supply")), scaledByteReader, false));
        // The three torque records share one factor and an offset of -8.06, and differ only in
        // their leading integer: 9, 10 and 11.
        ScaledByteReader scaledByteReader2 = new ScaledByteReader(9, new LocalizedText("Nm", "\u041d\u043c"), 0.06296862745098039d, -8.06d);
        this.parameters.add(new AnswerRecord(new LocalizedText("TQS main torque", "TQS main torque"), new Description(new LocalizedText("TQS main torque", "TQS main torque")), scaledByteReader2, false));
        ScaledByteReader scaledByteReader3 = new ScaledByteReader(10, new LocalizedText("Nm", "\u041d\u043c"), 0.06296862745098039d, -8.06d);
        this.parameters.add(new AnswerRecord(new LocalizedText("TQS sub torque", "TQS sub torque"), new Description(new LocalizedText("TQS sub torque", "TQS sub torque")), scaledByteReader3, false));
        ScaledByteReader scaledByteReader4 = new ScaledByteReader(11, new LocalizedText("Nm", "\u041d\u043c"), 0.06296862745098039d, -8.06d);
        this.parameters.add(new AnswerRecord(new LocalizedText("Assist torque", "Assist torque"), new Description(new LocalizedText("Assist torque", "Assist torque")), scaledByteReader4, false));
        // Target and measured motor current use the same factor, at leading integers 12 and 13.
        ScaledByteReader scaledByteReader5 = new ScaledByteReader(12, new LocalizedText("A", "\u0410"), 0.22501960784313726d, 0.0d);
        this.parameters.add(new AnswerRecord(new LocalizedText("Motor current (target/control)", "Motor current (target/control)"), new Description(new LocalizedText("Motor current (target/control)", "Motor current (target/control)")), scaledByteReader5, false));
        ScaledByteReader scaledByteReader6 = new ScaledByteReader(13, new LocalizedText("A", "\u0410"), 0.22501960784313726d, 0.0d);
        this.parameters.add(new AnswerRecord(new LocalizedText("Motor current (measured/monitor)", "Motor current (measured/monitor)"), new Description(new LocalizedText("Motor current (measured/monitor)", "Motor current (measured/monitor)")), scaledByteReader6, false));
        DataPair speedLabel = OutputSignals.instance;
        LocalizedText speedUnit = new LocalizedText("km/h", "\u043a\u043c/\u0447");
        OffsetScaling formatted2 = new OffsetScaling(14, speedUnit, 1, 0);
        this.parameters.add(new AnswerRecord(speedLabel.second, new Description(speedLabel.first), formatted2, false));
        DataPair rpmLabel = EngineRpm.INSTANCE;
        // Engine speed here uses factor 20 with no offset, unlike the 16384/65535 factor on the
        // engine page.
        ScaledByteReader formatted3 = new ScaledByteReader(16, new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 20.0d, 0.0d);
        this.parameters.add(new AnswerRecord(rpmLabel.second, new Description(rpmLabel.first), formatted3, false));
        // Same 30/255 factor as the supply voltages, but with an offset of -5.
        ScaledByteReader scaledByteReader7 = new ScaledByteReader(17, new LocalizedText("V", "\u0412"), 0.11764705882352941d, -5.0d);
        this.parameters.add(new AnswerRecord(new LocalizedText("Motor drive voltage", "Motor drive voltage"), new Description(new LocalizedText("Motor drive voltage", "Motor drive voltage")), scaledByteReader7, false));
        BitSwitchHelper.instance.getClass();
        StatusLabels statusLabels;
        // statusLabels is declared without a value and assigned inside this first expression; the
        // later SwitchScaling calls read it, so they must stay after this one for the code to
        // compile.
        SwitchScaling switchScaling = new SwitchScaling(18, 0, (statusLabels = StatusLabels.INSTANCE).baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("Ignition switch", "Ignition switch"), new Description(new LocalizedText("Ignition switch", "Ignition switch")), switchScaling, false));
        // All four switch records share the leading 18 and the same label pair, differing only in
        // the second argument: 0, 1, 5 and 6.
        SwitchScaling switchScaling2 = new SwitchScaling(18, 1, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("System power", "System power"), new Description(new LocalizedText("System power", "System power")), switchScaling2, false));
        SwitchScaling switchScaling3 = new SwitchScaling(18, 5, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("TSQ (torque sensor)", "TSQ (torque sensor)"), new Description(new LocalizedText("TSQ (torque sensor)", "TSQ (torque sensor)")), switchScaling3, false));
        SwitchScaling switchScaling4 = new SwitchScaling(18, 6, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("Fail safe FET", "Fail safe FET"), new Description(new LocalizedText("Fail safe FET", "Fail safe FET")), switchScaling4, false));
    }
}
