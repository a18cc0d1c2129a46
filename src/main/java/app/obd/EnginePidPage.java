/*
 * Defines the parameter list for one engine request page. The constructor passes a unit, two
 * strings and 81 to the superclass, then appends one AnswerRecord per reading, each pairing a
 * label and description with a decoder built from a leading integer, a unit text and scaling
 * values. The static block creates the shared page when the class initializes, and the constructor
 * publishes it through instance before any record is added. Records go in ascending order of the
 * leading integer, so list order follows it.
 */
package app.obd;

public final class EnginePidPage extends AbstractAddressedRequest {
    /**
     * Reassigned by every constructor call, so it holds the most recently built page, not
     * necessarily the one the static block made.
     */
    public static EnginePidPage instance;

    static {
        new EnginePidPage();
    }

    public EnginePidPage() {
        super(EngineUnit2.INSTANCE, "33920-68L0", "33920-68L0", 81);
        // Set before the records are appended, so code reading instance during construction sees a
        // partly filled parameters list.
        instance = this;
        DataPair rpmLabel = EngineRpm.INSTANCE;
        // The scale factor equals 16384/65535.
        SensorSpec formatted = new SensorSpec(0, ParamFactory.create(UnitDefs.INSTANCE, "rpm", "\u043e\u0431/\u043c\u0438\u043d"), 0.2500038147554742d, 0.0d);
        this.parameters.add(new AnswerRecord(rpmLabel.second, new Description(rpmLabel.first), formatted, false));
        DataPair speedLabel = OutputSignals.instance;
        // Each LocalizedText takes an English text and a second text given as Unicode escapes.
        LocalizedText speedUnit = new LocalizedText("km/h", "\u043a\u043c/\u0447");
        OffsetScaling formatted2 = new OffsetScaling(3, speedUnit, 1, 0);
        this.parameters.add(new AnswerRecord(speedLabel.second, new Description(speedLabel.first), formatted2, false));
        ScaledTripleReader scaledTripleReader = new ScaledTripleReader(5, new LocalizedText("km", "\u043a\u043c"), 0.1d);
        RecordList objectArrayBuffer = this.parameters;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        // The odometer record uses one plain label for both its name and its description, unlike
        // the shared DataPair labels above.
        objectArrayBuffer.add(new AnswerRecord(new LocalizedText("Odometer", "Odometer"), new Description(new LocalizedText("Odometer", "Odometer")), scaledTripleReader, false));
        DataPair batteryLabel = BatteryVoltage.instance;
        SensorSpec formatted3 = new SensorSpec(10, new LocalizedText("V", "\u0412"), 0.001d, 0.0d);
        this.parameters.add(new AnswerRecord(batteryLabel.second, new Description(batteryLabel.first), formatted3, false));
        SensorSpec formatted4 = new SensorSpec(12, new LocalizedText("V", "\u0412"), 0.001d, 0.0d);
        this.parameters.add(new AnswerRecord(new LocalizedText("Injector power", "Injector power"), new Description(new LocalizedText("Injector power", "Injector power")), formatted4, false));
        ParameterCatalog catalog = ParameterCatalog.INSTANCE;
        Pair2 percentEntry = catalog.pedalPosition;
        // 0.39215686274509803 equals 100/255, the factor used with the ratio unit.
        ScaledByteReader scaledByteReader = new ScaledByteReader(19, UnitDefs.ratio(), 0.39215686274509803d, 0.0d);
        this.parameters.add(new AnswerRecord((LocalizedText) percentEntry.second, new Description(percentEntry.first), scaledByteReader, false));
        SensorSpec formatted5 = new SensorSpec(20, new LocalizedText("V", "\u0412"), 1.0E-4d, 0.0d);
        this.parameters.add(new AnswerRecord(new LocalizedText("APP sensor 1", "APP sensor 1"), new Description(new LocalizedText("APP sensor 1", "APP sensor 1")), formatted5, false));
        // The second APP sensor uses half the first one's factor: 5.0E-5 against 1.0E-4.
        SensorSpec formatted6 = new SensorSpec(22, new LocalizedText("V", "\u0412"), 5.0E-5d, 0.0d);
        this.parameters.add(new AnswerRecord(new LocalizedText("APP sensor 2", "APP sensor 2"), new Description(new LocalizedText("APP sensor 2", "APP sensor 2")), formatted6, false));
        Pair2 temperatureEntry = catalog.coolantTemperature;
        // Unlike the speed scaling, this one adds an offset of -40 with factor 1.
        OffsetScaling offsetScaling = new OffsetScaling(26, UnitDefs.celsius(), 1, -40);
        this.parameters.add(new AnswerRecord((LocalizedText) temperatureEntry.second, new Description(temperatureEntry.first), offsetScaling, false));
        ParameterFactory parameterFactory = ParameterFactory.instance;
        LocaleSpec converter = CoreConfig.instance.locale;
        StatusFactory pairSyntax = StatusFactory.INSTANCE;
        // Only codes 0, 1, 2, 4 and 6 get labels; 3, 5 and anything above 6 have no entry. The
        // labels are plain strings, and the array becomes an Enumeration through the configured
        // locale's query.
        Enumeration enumeration = (Enumeration) converter.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, "Off"), new Pair2(1, "On"), new Pair2(2, "Blink"), new Pair2(4, "Check"), new Pair2(6, "Command")}));
        parameterFactory.getClass();
        EnumScaling create = ParameterFactory.create(29, enumeration);
        this.parameters.add(new AnswerRecord(new LocalizedText("MIL", "MIL"), new Description(new LocalizedText("MIL", "MIL")), create, false));
        // 0.0015259021896696422 equals 100/65535; both the glow plug and heater records use it.
        SensorSpec glowPlug = new SensorSpec(31, UnitDefs.ratio(), 0.0015259021896696422d, 0.0d);
        this.parameters.add(new AnswerRecord(new LocalizedText("Glow plug low", "Glow plug low"), new Description(new LocalizedText("Glow plug low", "Glow plug low")), glowPlug, false));
        SensorSpec heater = new SensorSpec(34, UnitDefs.ratio(), 0.0015259021896696422d, 0.0d);
        this.parameters.add(new AnswerRecord(new LocalizedText("A/F sensor heater", "A/F sensor heater"), new Description(new LocalizedText("A/F sensor heater", "A/F sensor heater")), heater, false));
    }
}
