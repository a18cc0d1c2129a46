/*
 * Defines the parameter list for a transmission and 4WD switch page, built on AbstractLocal rather
 * than the addressed-request base. The superclass receives the hub, two strings and 4096, and the
 * constructor appends AnswerRecords for battery voltage, speed, six switches and two enumerated
 * transmission readings. The static block creates the shared page, and the constructor publishes
 * it through instance before adding records.
 */
package app.obd;

public final class TransmissionSwitchPage extends AbstractLocal {
    /**
     * Replaced on every construction, so it names the latest page.
     */
    public static TransmissionSwitchPage instance;

    static {
        new TransmissionSwitchPage();
    }

    public TransmissionSwitchPage() {
        super(AirLockingHub.instance, "38885-78R0", "38885-77R0", 4096);
        instance = this;
        DataPair batteryLabel = BatteryVoltage.instance;
        // Factor 0.1 with no offset, unlike the 30/255 byte factor on the power steering page.
        ScaledByteReader scaledByteReader = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "\u0412"), 0.1d, 0.0d);
        this.parameters.add(new AnswerRecord(batteryLabel.second, new Description(batteryLabel.first), scaledByteReader, false));
        DataPair speedLabel = OutputSignals.instance;
        // 0.007812619211108568 equals 512/65535.
        SensorSpec sensorSpec = new SensorSpec(2, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 0.007812619211108568d, 0.0d);
        this.parameters.add(new AnswerRecord(speedLabel.second, new Description(speedLabel.first), sensorSpec, false));
        BitSwitchHelper.instance.getClass();
        StatusLabels statusLabels;
        // statusLabels is assigned inside this first call and reused by the five SwitchScaling
        // calls below, which keeps them in this order.
        SwitchScaling switchScaling = new SwitchScaling(21, 0, (statusLabels = StatusLabels.INSTANCE).baselinePair);
        RecordList objectArrayBuffer = this.parameters;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        objectArrayBuffer.add(new AnswerRecord(new LocalizedText("4WD switch", "4WD switch"), new Description(new LocalizedText("4WD switch", "4WD switch")), switchScaling, false));
        SwitchScaling switchScaling2 = new SwitchScaling(21, 1, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("4WD-L switch", "4WD-L switch"), new Description(new LocalizedText("4WD-L switch", "4WD-L switch")), switchScaling2, false));
        SwitchScaling switchScaling3 = new SwitchScaling(21, 2, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("Vacuum switch", "Vacuum switch"), new Description(new LocalizedText("Vacuum switch", "Vacuum switch")), switchScaling3, false));
        // The second argument skips 3 and 6: the six switches use 0, 1, 2, 4, 5 and 7.
        SwitchScaling switchScaling4 = new SwitchScaling(21, 4, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("VSV1 switch", "VSV1 switch"), new Description(new LocalizedText("VSV1 switch", "VSV1 switch")), switchScaling4, false));
        SwitchScaling switchScaling5 = new SwitchScaling(21, 5, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("VSV2 switch", "VSV2 switch"), new Description(new LocalizedText("VSV2 switch", "VSV2 switch")), switchScaling5, false));
        SwitchScaling switchScaling6 = new SwitchScaling(21, 7, statusLabels.baselinePair);
        this.parameters.add(new AnswerRecord(new LocalizedText("Ignition switch", "Ignition switch"), new Description(new LocalizedText("Ignition switch", "Ignition switch")), switchScaling6, false));
        CoreConfig coreConfig;
        // coreConfig is captured here so the second enumeration below can reuse its locale.
        Converter converter = (coreConfig = CoreConfig.instance).locale;
        StatusFactory pairSyntax = StatusFactory.INSTANCE;
        // Codes 0 to 7 all have labels, and 1 and 5 are both labeled CVT, so those two codes get
        // the same text.
        Enumeration enumeration = (Enumeration) converter.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, new LocalizedText("MT", "MT")), new Pair2(1, new LocalizedText("CVT", "CVT")), new Pair2(2, new LocalizedText("4AT", "4AT")), new Pair2(3, new LocalizedText("5AT", "5AT")), new Pair2(4, new LocalizedText("6AT", "6AT")), new Pair2(5, new LocalizedText("CVT", "CVT")), new Pair2(6, new LocalizedText("AMT", "AMT")), new Pair2(7, new LocalizedText("DCT", "DCT"))}));
        // Both SensorRecords take the same {2, 1, 0} array and differ in their leading integer and
        // enumeration.
        SensorRecord create = new SensorRecord(22, new int[]{2, 1, 0}, enumeration);
        this.parameters.add(new AnswerRecord(new LocalizedText("Transmission", "Transmission"), new Description(new LocalizedText("Transmission", "Transmission")), create, false));
        Converter converter2 = coreConfig.locale;
        // Only codes 0, 1 and 2 are labeled here; any higher code has no entry.
        SensorRecord create2 = new SensorRecord(23, new int[]{2, 1, 0}, (Enumeration) converter2.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, new LocalizedText("Undetermined", "Undetermined")), new Pair2(1, new LocalizedText("MT", "MT")), new Pair2(2, new LocalizedText("4AT", "4AT"))})));
        this.parameters.add(new AnswerRecord(new LocalizedText("Transmission state", "Transmission state"), new Description(new LocalizedText("Transmission state", "Transmission state")), create2, false));
    }
}
