/*
 * Singleton headlight-leveling spec. `super` receives the `HeadlightLeveling` instance, two
 * part-number strings and 8. The constructor then appends seven `AnswerRecord`s to `entries` in a
 * fixed order. Each record pairs a label, and a `Description` of that label, with a reader built
 * on a position: scaled readers at 0, 2 and 11, an offset reader at 17, and three switch readers
 * at 25.
 */
package app.obd;

// Headlight leveling parameters: each entry pairs a label with the reader for its byte position.
public final class DiagnosticSpec extends AbstractAddressedRequest {

    /**
     * Assigned by the constructor, which the static block runs once when the class is initialized.
     */
    public static DiagnosticSpec INSTANCE;

    static {
        new DiagnosticSpec();
    }

    public DiagnosticSpec() {
        super(HeadlightLeveling.instance, "38620-62R1", "38620-54P0", 8);
        INSTANCE = this;
        DataPair dk1 = BatteryVoltage.instance;
        ScaledByteReader sb7 = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "\u0412"), 0.09799999999999999, 0.0);
        // The battery and output-signal records take their label from the `DataPair`'s second
        // member and their description from its first. The other records use one literal text for
        // both.
        this.entries.add(new AnswerRecord(dk1.second, new Description(dk1.first), sb7, false));
        ScaledByteReader sb7Offset = new ScaledByteReader(2, UnitDefs.standardUnit(), 0.39199999999999996, 0.0);
        RecordList targetArray7 = this.entries;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        targetArray7.add(new AnswerRecord(new LocalizedText("Leveling actuator", "Leveling actuator"),
                new Description(new LocalizedText("Leveling actuator", "Leveling actuator")), sb7Offset, false));
        // This reader gets a literal millivolt unit, while the one at position 2 uses
        // `UnitDefs.standardUnit()`.
        ScaledByteReader sb7Offset2 = new ScaledByteReader(11, new LocalizedText("mV", "\u043c\u0412"), 19.6, 0.0);
        this.entries.add(new AnswerRecord(new LocalizedText("Rear height sensor", "Rear height sensor"),
                new Description(new LocalizedText("Rear height sensor", "Rear height sensor")), sb7Offset2, false));
        DataPair dkp1 = OutputSignals.instance;
        LocalizedText speedUnit = new LocalizedText("km/h", "\u043a\u043c/\u0447");
        OffsetScaling offsetScaling = new OffsetScaling(17, speedUnit, 1, 0);
        this.entries.add(new AnswerRecord(dkp1.second, new Description(dkp1.first), offsetScaling, false));
        BitSwitchHelper.instance.getClass();
        // All three switch readers use position 25, with second arguments 0, 6 and 7. The first
        // takes the shared status labels, and the two circuit-open readers take a
        // Detection/Nondetection pair.
        SwitchScaling switchScaling = new SwitchScaling(25, 0, StatusLabels.INSTANCE.baselinePair);
        this.entries.add(new AnswerRecord(new LocalizedText("Headlight switch", "Headlight switch"),
                new Description(new LocalizedText("Headlight switch", "Headlight switch")), switchScaling, false));
        StatusFactory statusFactory = StatusFactory.instance;
        // The right side's "Detection" text comes from `LocalizedTextFactory` with `CoreConfig`,
        // while the left side's uses the plain constructor.
        LocalizedText detection = LocalizedTextFactory.create("Detection", "Detection", CoreConfig.instance);
        LocalizedText nondetection = new LocalizedText("Nondetection", "Nondetection");
        SwitchScaling switchScaling_2 = new SwitchScaling(25, 6, new Pair2(detection, nondetection));
        this.entries.add(new AnswerRecord(new LocalizedText("Right side headlight circuit open", "Right side headlight circuit open"),
                new Description(new LocalizedText("Right side headlight circuit open", "Right side headlight circuit open")), switchScaling_2, false));
        LocalizedText detection2 = new LocalizedText("Detection", "Detection");
        LocalizedText nondetection2 = new LocalizedText("Nondetection", "Nondetection");
        SwitchScaling switchScaling_3 = new SwitchScaling(25, 7, new Pair2(detection2, nondetection2));
        this.entries.add(new AnswerRecord(new LocalizedText("Left side headlight circuit open", "Left side headlight circuit open"),
                new Description(new LocalizedText("Left side headlight circuit open", "Left side headlight circuit open")), switchScaling_3, false));
    }
}
