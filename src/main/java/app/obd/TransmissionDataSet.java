/*
 * Builds, once at class load, the table of readings for a transmission response. Each AnswerRecord
 * pairs a label and a Description with a source built from a position number plus either scaling,
 * a bit number or a code-to-label enumeration. Identified readings go into the inherited entries
 * list in the order added. Less certain ones are handed to named publishers, and the unidentified
 * ones go through publishRaw. One CurveRegistry supplies every curve-based source and, wrapped in
 * a Description, is what toOption returns.
 */
package app.obd;

public final class TransmissionDataSet extends ProtocolGroup  {
    /**
     * Set to the object under construction at the very start of the constructor, before any field
     * is filled, and replaced if another TransmissionDataSet is built.
     */
    public static TransmissionDataSet instance;
    public final StatusBlockDefinition statusBlock;
    public final SwitchScaling driveNeutralSwitch;
    public final SensorSpec lockUpSolenoidMonitor;
    public final SensorSpec secondaryPulleySpeed;
    public final SwitchScaling lSwitchState;
    public final IndexedSource modeSwitchPosition;
    /**
     * Wraps the CurveRegistry built in the constructor, so callers of toOption get the same
     * registry whose curves feed several entries and publishers.
     */
    public final Description valueProvider;
    public final SensorSpec totalRatioTarget;
    public final OffsetScaling gearCounter;
    public final SensorSpec turbineSpeed;
    public final SensorSpec primaryPulleySpeed;
    public final SensorSpec engineSpeed;
    public final SensorSpec pulleyRatio;

    static {
        // The constructor stores itself in instance, so no reference needs keeping here.
        new TransmissionDataSet();
    }

    public TransmissionDataSet() {
        super(4);
        instance = this;

        // Registered first, so it leads entries; its 0.001 factor is also used by the ratio
        // sources at positions 93 and 72.
        this.pulleyRatio = new SensorSpec(95, CommonLabels.INSTANCE.EMPTY, 0.001, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Pulley ratio", "Pulley ratio"), new Description(new LocalizedText("Pulley ratio", "Pulley ratio")), this.pulleyRatio, false));
        CoreConfig coreConfig = CoreConfig.instance;
        Converter converter = coreConfig.locale;
        StatusFactory statusFactory = StatusFactory.instance;
        // Manual gear codes 0 to 7: 0 shows Deactivated and 1 to 7 show their own digit, given as
        // plain strings rather than LocalizedText.
        Pair2 pair6 = new Pair2(Integer.valueOf(0), "Deactivated");
        Pair2 pair7 = new Pair2(Integer.valueOf(1), "1");
        Pair2 pair8 = new Pair2(Integer.valueOf(2), "2");
        Pair2 pair9 = new Pair2(Integer.valueOf(3), "3");
        Pair2 pair10 = new Pair2(Integer.valueOf(4), "4");
        Pair2 pair11 = new Pair2(Integer.valueOf(5), "5");
        Pair2 pair12 = new Pair2(Integer.valueOf(6), "6");
        Pair2 pair13 = new Pair2(Integer.valueOf(7), "7");
        // Built here but added to entries only near the end, as Manual gear position; unlike the
        // planetary and neutral enumerations, it is wrapped in ValueSetOf.of.
        EnumScaling gearPosition = new EnumScaling(86, ValueSetOf.of((Enumeration) converter.query(CoreConfig.ofArray(new Pair2[]{pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13}))));
        // The only rpm source here whose unit comes from ParamFactory.create with UnitDefs.PLAIN
        // rather than a direct LocalizedText.
        this.engineSpeed = new SensorSpec(56, ParamFactory.create(UnitDefs.PLAIN, "rpm", "об/мин"), 0.25, 0.0);
        // Turbine, primary and secondary pulley speeds share the 0.25 factor at positions 0, 2 and
        // 4; they are fields because the RatioOperation sources below take them in pairs.
        this.turbineSpeed = new SensorSpec(0, new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
        this.primaryPulleySpeed = new SensorSpec(2, new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
        this.secondaryPulleySpeed = new SensorSpec(4, new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
        // Kept as a field and added to entries only after the other solenoid monitors, so the five
        // monitor rows follow the order of the five control rows.
        this.lockUpSolenoidMonitor = new SensorSpec(50, new LocalizedText("mA", "мА"), 1.0, 0.0);
        // The lines calling getClass() on ParameterFactory, BitSwitchHelper, EmptySentinel and StatusFactory behave the same
        // way.
        // Reads position 74, the same as planetaryGear below. gearCounter gives the plain number,
        // while planetaryGear maps 0..2 to OFF, 1 and 2.
        this.gearCounter = new OffsetScaling(74, CommonLabels.INSTANCE.EMPTY, 1, 0);
        // Offset -128 with factor 1; this source is listed near the end under the statusParameter
        // label, not under an rpm name.
        OffsetScaling rpmOffset = new OffsetScaling(97, new LocalizedText("rpm", "об/мин"), 1, -128);
        // Listed under the same statusParameter label and description as rpmOffset.
        this.statusBlock = new StatusBlockDefinition();
        ParameterFactory parameterFactory = ParameterFactory.instance;
        Converter converter2 = coreConfig.locale;
        // Codes 0 to 4 map to P, R, N, D and L/M; the switch entries at position 112 later expose
        // bits 0 to 4 in this same order.
        Pair2 pair14 = new Pair2(0, "P");
        Pair2 pair15 = new Pair2(1, "R");
        Pair2 pair16 = new Pair2(2, "N");
        Pair2 pair17 = new Pair2(3, "D");
        Pair2 pair18 = new Pair2(4, "L/M");
        Enumeration gearModes = (Enumeration) converter2.query(CoreConfig.ofArray(new Pair2[]{pair14, pair15, pair16, pair17, pair18}));
        parameterFactory.getClass();
        // Reads position 112 as one code through gearModes, while the P to L/M switch entries read
        // single bits of that same position.
        this.modeSwitchPosition = ParameterFactory.create(112, gearModes);
        // Listed near the end of entries as Total ratio-2 (Target?).
        this.totalRatioTarget = new SensorSpec(93, CommonLabels.INSTANCE.EMPTY, 0.001, 0.0);
        // Feeds the Total ratio (calc) entry, the only entry here that gets NoneValue.instance
        // instead of a Description.
        RatioSensorDecoder ratioDecoder = new RatioSensorDecoder();
        // Bit 0 of position 90 with a Drive/Neutral label pair; it is published under State?
        // rather than added to entries, and the Bits (5A) mapper leaves that bit out.
        this.driveNeutralSwitch = new SwitchScaling(90, 0, new Pair2(new LocalizedText("Drive", "Drive"), new LocalizedText("Neutral", "Neutral")));
        BitSwitchHelper.instance.getClass();
        // Bit 4 of position 91, published as L switch ? between 5B-3 and 5B-5, so no publisher is
        // named 5B-4.
        this.lSwitchState = new SwitchScaling(91, 4, StatusLabels.INSTANCE.baselinePair);
        // One registry serves the oil, flag, speed, voltage, fault, rpm, pressure, temperature and
        // coolant curves, plus toOption through valueProvider.
        CurveRegistry curves = new CurveRegistry();
        this.valueProvider = new Description(curves);
        // Entries built from literals use the same English string for label and Description text,
        // and every AnswerRecord in this constructor passes false as its last argument.
        entries.add(new AnswerRecord(new LocalizedText("Turbine speed", "Turbine speed"), new Description(new LocalizedText("Turbine speed", "Turbine speed")), this.turbineSpeed, false));
        entries.add(new AnswerRecord(new LocalizedText("Primary pulley speed", "Primary pulley speed"), new Description(new LocalizedText("Primary pulley speed", "Primary pulley speed")), this.primaryPulleySpeed, false));
        entries.add(new AnswerRecord(new LocalizedText("Secondary pulley speed", "Secondary pulley speed"), new Description(new LocalizedText("Secondary pulley speed", "Secondary pulley speed")), this.secondaryPulleySpeed, false));
        EmptySentinel.instance.getClass();
        LocalizedText firstRatioLabel = new LocalizedText("First ratio", "First ratio");
        // turbineSpeed and primaryPulleySpeed must be assigned before this line, because
        // RatioOperation receives the fields' current values.
        RatioOperation firstRatioFn = new RatioOperation(this.turbineSpeed, this.primaryPulleySpeed);
        entries.add(new AnswerRecord(firstRatioLabel, new Description(new LocalizedText("First ratio", "First ratio")), firstRatioFn, false));
        LocalizedText pulleyRatioLabel = new LocalizedText("Pulley ratio (in/out)", "Pulley ratio (in/out)");
        // Uses the same two fields as their own speed rows, so this ratio and those rows read the
        // same sources; the argument order decides which speed comes first.
        RatioOperation pulleyRatioFn = new RatioOperation(this.primaryPulleySpeed, this.secondaryPulleySpeed);
        entries.add(new AnswerRecord(pulleyRatioLabel, new Description(new LocalizedText("Pulley ratio (in/out)", "Pulley ratio (in/out)")), pulleyRatioFn, false));
        // Entries from a shared DataPair put second into the label slot and first into the
        // Description, the reverse of the field order.
        DataPair oilLabel = OutputSignals.instance;
        FormattedNumberSource oilCurve = curves.oilCurve();
        entries.add(new AnswerRecord(oilLabel.second, new Description(oilLabel.first), oilCurve, false));
        DataPair batteryVoltLabel = BatteryVoltage.instance;
        FormattedNumberSource flagCurve = curves.flagProvider();
        entries.add(new AnswerRecord(batteryVoltLabel.second, new Description(batteryVoltLabel.first), flagCurve, false));
        ParameterCatalog catalog = ParameterCatalog.instance;
        // Catalog pairs work differently: label() is cast to LocalizedText for the label slot and
        // value() goes into the Description.
        Pair2 speedPair = catalog.speedParameter;
        FormattedNumberSource speedCurve = curves.speedCurve();
        // If label() returns a non-null object that is not a LocalizedText, the cast throws
        // ClassCastException, and class initialization fails with it.
        entries.add(new AnswerRecord((LocalizedText) speedPair.label(), new Description(speedPair.value()), speedCurve, false));
        LocalizedText lineMpa = new LocalizedText("MPa", "МПа");
        // Line pressure in MPa at position 10 with factor 0.025, read through ScaledByteReader
        // rather than SensorSpec.
        ScaledByteReader linePressure = new ScaledByteReader(10, lineMpa, 0.025, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Line Pressure", "Line Pressure"), new Description(new LocalizedText("Line Pressure", "Line Pressure")), linePressure, false));
        // Slope in degrees at position 13 with factor 0.01; the offset -327.68 equals -32768 times
        // 0.01.
        SensorSpec slopeSensor = new SensorSpec(13, UnitDefs.degree(), 0.01, -327.68);
        entries.add(new AnswerRecord(new LocalizedText("Slope sensor", "Slope sensor"), new Description(new LocalizedText("Slope sensor", "Slope sensor")), slopeSensor, false));
        SensorSpec outputShaft = new SensorSpec(15, new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Output shaft speed", "Output shaft speed"), new Description(new LocalizedText("Output shaft speed", "Output shaft speed")), outputShaft, false));
        // Solenoid controls at positions 25, 27, 32, 34 and 36 and monitors at 40, 42, 46, 48 and
        // 50 all use factor 1.0 in mA; only the monitor at 50 is kept in a field.
        SensorSpec lineSolenoid = new SensorSpec(25, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Line pressure solenoid control", "Line pressure solenoid control"), new Description(new LocalizedText("Line pressure solenoid control", "Line pressure solenoid control")), lineSolenoid, false));
        SensorSpec primarySolenoid = new SensorSpec(27, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Primary pressure solenoid control", "Primary pressure solenoid control"), new Description(new LocalizedText("Primary pressure solenoid control", "Primary pressure solenoid control")), primarySolenoid, false));
        SensorSpec lowBrakeSolenoid = new SensorSpec(32, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Low brake solenoid control", "Low brake solenoid control"), new Description(new LocalizedText("Low brake solenoid control", "Low brake solenoid control")), lowBrakeSolenoid, false));
        SensorSpec hcReverseSolenoid = new SensorSpec(34, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("High clutch & reverse brake (HC & RB) solenoid control", "High clutch & reverse brake (HC & RB) solenoid control"), new Description(new LocalizedText("High clutch & reverse brake (HC & RB) solenoid control", "High clutch & reverse brake (HC & RB) solenoid control")), hcReverseSolenoid, false));
        SensorSpec lockupSolenoid = new SensorSpec(36, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Lock up solenoid control", "Lock up solenoid control"), new Description(new LocalizedText("Lock up solenoid control", "Lock up solenoid control")), lockupSolenoid, false));
        SensorSpec lineSolenoidMonitor = new SensorSpec(40, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Line pressure solenoid monitor", "Line pressure solenoid monitor"), new Description(new LocalizedText("Line pressure solenoid monitor", "Line pressure solenoid monitor")), lineSolenoidMonitor, false));
        SensorSpec primarySolenoidMonitor = new SensorSpec(42, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Primary pressure solenoid monitor", "Primary pressure solenoid monitor"), new Description(new LocalizedText("Primary pressure solenoid monitor", "Primary pressure solenoid monitor")), primarySolenoidMonitor, false));
        SensorSpec lowBrakeSolenoidMonitor = new SensorSpec(46, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Low brake solenoid monitor", "Low brake solenoid monitor"), new Description(new LocalizedText("Low brake solenoid monitor", "Low brake solenoid monitor")), lowBrakeSolenoidMonitor, false));
        SensorSpec hcReverseSolenoidMonitor = new SensorSpec(48, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("High clutch & reverse brake (HC & RB) solenoid monitor", "High clutch & reverse brake (HC & RB) solenoid monitor"), new Description(new LocalizedText("High clutch & reverse brake (HC & RB) solenoid monitor", "High clutch & reverse brake (HC & RB) solenoid monitor")), hcReverseSolenoidMonitor, false));
        entries.add(new AnswerRecord(new LocalizedText("Lock up solenoid monitor", "Lock up solenoid monitor"), new Description(new LocalizedText("Lock up solenoid monitor", "Lock up solenoid monitor")), lockUpSolenoidMonitor, false));
        // The label and description come from EngineRpm.INSTANCE, second and first as above,
        // paired with the voltage curve.
        DataPair batteryVoltLabel2 = EngineRpm.INSTANCE;
        FormattedNumberSource voltageCurve = curves.voltageCurve();
        entries.add(new AnswerRecord(batteryVoltLabel2.second, new Description(batteryVoltLabel2.first), voltageCurve, false));
        Pair2 faultPair = catalog.faultParameter;
        FormattedNumberSource faultCurve = curves.faultProvider();
        entries.add(new AnswerRecord((LocalizedText) faultPair.label(), new Description(faultPair.value()), faultCurve, false));
        // The factor 0.39215686274509803 is 100/255, the same as for Throttle-3 and the raw
        // percent publishers.
        ScaledByteReader throttle2 = new ScaledByteReader(59, UnitDefs.percent(), 0.39215686274509803, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Throttle-2", "Throttle-2"), new Description(new LocalizedText("Throttle-2", "Throttle-2")), throttle2, false));
        Pair2 rpmPair = catalog.rpmParameter;
        FormattedNumberSource rpmCurve = curves.rpmCurve();
        entries.add(new AnswerRecord((LocalizedText) rpmPair.label(), new Description(rpmPair.value()), rpmCurve, false));
        // Ratio at position 72 with the 0.001 factor shared by the other ratio sources.
        SensorSpec gearActual = new SensorSpec(72, CommonLabels.INSTANCE.EMPTY, 0.001, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Gear actual ratio", "Gear actual ratio"), new Description(new LocalizedText("Gear actual ratio", "Gear actual ratio")), gearActual, false));
        Converter converter3 = coreConfig.locale;
        Pair2 pair = new Pair2(0, new LocalizedText("OFF", "OFF"));
        StatusFactory.instance.getClass();
        Pair2 pair2 = new Pair2(1, new LocalizedText("1", "1"));
        Pair2 pair3 = new Pair2(2, new LocalizedText("2", "2"));
        // Passed to EnumScaling directly, without the ValueSetOf.of wrapper used for the manual
        // gear and idle status.
        EnumScaling planetaryGear = new EnumScaling(74, (Enumeration) converter3.query(CoreConfig.ofArray(new Pair2[]{pair, pair2, pair3})));
        entries.add(new AnswerRecord(new LocalizedText("Planetary gear position", "Planetary gear position"), new Description(new LocalizedText("Planetary gear position", "Planetary gear position")), planetaryGear, false));
        Converter converter4 = coreConfig.locale;
        Pair2 pair4 = new Pair2(0, new LocalizedText("Deactivated", "Deactivated"));
        Pair2 pair5 = new Pair2(1, new LocalizedText("Enter", "Enter"));
        Pair2 pair19 = new Pair2(2, new LocalizedText("Act1", "Act1"));
        // Neutral control mode at position 85 maps 0 to Deactivated, 1 to Enter, 2 to Act1 and 3
        // to Exit; the fourth pair is written inline.
        EnumScaling neutralControlMode = new EnumScaling(85, (Enumeration) converter4.query(CoreConfig.ofArray(new Pair2[]{pair4, pair5, pair19, new Pair2(3, new LocalizedText("Exit", "Exit"))})));
        entries.add(new AnswerRecord(new LocalizedText("Neutral control mode", "Neutral control mode"), new Description(new LocalizedText("Neutral control mode", "Neutral control mode")), neutralControlMode, false));
        entries.add(new AnswerRecord(new LocalizedText("Manual gear position", "Manual gear position"), new Description(new LocalizedText("Manual gear position", "Manual gear position")), gearPosition, false));
        entries.add(new AnswerRecord(new LocalizedText("Total ratio-2 (Target?)", "Total ratio-2 (Target?)"), new Description(new LocalizedText("Total ratio-2 (Target?)", "Total ratio-2 (Target?)")), this.totalRatioTarget, false));
        // catalog3, catalog4 and catalog5 each read ParameterCatalog.instance again, so they are
        // the same object as catalog unless that field changes while the constructor runs.
        ParameterCatalog catalog3 = ParameterCatalog.instance;
        // This entry and the next share the statusParameter label and description, yet read
        // rpmOffset at position 97 and statusBlock respectively.
        entries.add(new AnswerRecord((LocalizedText) catalog3.statusParameter.label(), new Description(catalog3.statusParameter.value()), rpmOffset, false));
        ParameterCatalog catalog4 = ParameterCatalog.instance;
        entries.add(new AnswerRecord((LocalizedText) catalog4.statusParameter.label(), new Description(catalog4.statusParameter.value()), this.statusBlock, false));
        ParameterCatalog catalog5 = ParameterCatalog.instance;
        entries.add(new AnswerRecord((LocalizedText) catalog5.modeParameter.label(), new Description(catalog5.modeParameter.value()), this.modeSwitchPosition, false));
        // Each SwitchScaling takes a position, a bit number and a label pair; bits 0 to 4 of
        // position 112 give the five selector switches.
        entries.add(new AnswerRecord(new LocalizedText("P switch", "P switch"), new Description(new LocalizedText("P switch", "P switch")), new SwitchScaling(112, 0, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("R switch", "R switch"), new Description(new LocalizedText("R switch", "R switch")), new SwitchScaling(112, 1, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("N switch", "N switch"), new Description(new LocalizedText("N switch", "N switch")), new SwitchScaling(112, 2, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("D switch", "D switch"), new Description(new LocalizedText("D switch", "D switch")), new SwitchScaling(112, 3, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("L/M switch", "L/M switch"), new Description(new LocalizedText("L/M switch", "L/M switch")), new SwitchScaling(112, 4, StatusLabels.INSTANCE.baselinePair), false));
        // Position 113 bits 3, 4 and 6 give the paddle and S mode switches, and position 115
        // repeats those bits for their monitors.
        entries.add(new AnswerRecord(new LocalizedText("Paddle up switch", "Paddle up switch"), new Description(new LocalizedText("Paddle up switch", "Paddle up switch")), new SwitchScaling(113, 3, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Paddle down switch", "Paddle down switch"), new Description(new LocalizedText("Paddle down switch", "Paddle down switch")), new SwitchScaling(113, 4, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("S mode switch", "S mode switch"), new Description(new LocalizedText("S mode switch", "S mode switch")), new SwitchScaling(113, 6, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Paddle up switch monitor", "Paddle up switch monitor"), new Description(new LocalizedText("Paddle up switch monitor", "Paddle up switch monitor")), new SwitchScaling(115, 3, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Paddle down switch monitor", "Paddle down switch monitor"), new Description(new LocalizedText("Paddle down switch monitor", "Paddle down switch monitor")), new SwitchScaling(115, 4, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("S mode switch monitor", "S mode switch monitor"), new Description(new LocalizedText("S mode switch monitor", "S mode switch monitor")), new SwitchScaling(115, 6, StatusLabels.INSTANCE.baselinePair), false));
        // Position 121 carries flags on bits 0 to 4 and 7; only Fuel cut uses its own Active/Off
        // labels instead of baselinePair.
        entries.add(new AnswerRecord(new LocalizedText("Break switch", "Break switch"), new Description(new LocalizedText("Break switch", "Break switch")), new SwitchScaling(121, 0, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("A/C compressor switch", "A/C compressor switch"), new Description(new LocalizedText("A/C compressor switch", "A/C compressor switch")), new SwitchScaling(121, 1, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Fuel cut", "Fuel cut"), new Description(new LocalizedText("Fuel cut", "Fuel cut")), new SwitchScaling(121, 2, new Pair2(new LocalizedText("Active", "Active"), new LocalizedText("Off", "Off"))), false));
        entries.add(new AnswerRecord(new LocalizedText("ABS active", "ABS active"), new Description(new LocalizedText("ABS active", "ABS active")), new SwitchScaling(121, 3, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("??? switch", "??? switch"), new Description(new LocalizedText("??? switch", "??? switch")), new SwitchScaling(121, 4, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Turn left/right switch", "Turn left/right switch"), new Description(new LocalizedText("Turn left/right switch", "Turn left/right switch")), new SwitchScaling(121, 7, StatusLabels.INSTANCE.baselinePair), false));
        // Position 122 bits 2 and 3, then position 123 bits 0 and 4.
        entries.add(new AnswerRecord(new LocalizedText("Traction control active", "Traction control active"), new Description(new LocalizedText("Traction control active", "Traction control active")), new SwitchScaling(122, 2, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Stability control active", "Stability control active"), new Description(new LocalizedText("Stability control active", "Stability control active")), new SwitchScaling(122, 3, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Transaxle warning light", "Transaxle warning light"), new Description(new LocalizedText("Transaxle warning light", "Transaxle warning light")), new SwitchScaling(123, 0, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("MIL requested", "MIL requested"), new Description(new LocalizedText("MIL requested", "MIL requested")), new SwitchScaling(123, 4, StatusLabels.INSTANCE.baselinePair), false));
        // pair20 comes from catalog4, the same ParameterCatalog object read earlier.
        Pair2 pair20 = catalog4.pressureParameter;
        AbstractQuery pressureCurve = curves.pressureCurve();
        entries.add(new AnswerRecord((LocalizedText) pair20.label(), new Description(pair20.value()), pressureCurve, false));
        entries.add(new AnswerRecord(new LocalizedText("Total ratio (calc)", "Total ratio (calc)"), NoneValue.instance, ratioDecoder, false));
        ParameterCatalog catalog6 = ParameterCatalog.instance;
        Pair2 pair21 = catalog6.tempParameter;
        AbstractQuery coolantTempCurve = curves.tempCurve();
        entries.add(new AnswerRecord((LocalizedText) pair21.label(), new Description(pair21.value()), coolantTempCurve, false));
        // Speed-2 at position 88 and Speed-3 ?? at 106 both read km/h with factor 1 and no offset,
        // sent to publishers instead of entries.
        EventPublisher speed2Publisher = publisher("Speed-2");
        speed2Publisher.publish(new OffsetScaling(88, new LocalizedText("km/h", "км/ч"), 1, 0));
        EventPublisher speed3Publisher = publisher("Speed-3 ??");
        OffsetScaling speed3IntegralPlaceholder = new OffsetScaling(106, new LocalizedText("km/h", "км/ч"), 1, 0);
        speed3Publisher.publish(speed3IntegralPlaceholder);
        // Throttle-3 uses the 100/255 percent factor at position 107.
        publisher("Throttle-3").publish(new ScaledByteReader(107, UnitDefs.percent(), 0.39215686274509803, 0.0));
        EventPublisher idleSwitch = publisher("Idle switch");
        Converter converter5 = coreConfig.locale;
        // Idle status codes start at 1, with 1 for Idle and 2 for Throttle; the pairs come from
        // the statusFactory fetched near the top of the constructor.
        Pair2 pair22 = statusFactory.create(1, "Idle");
        Pair2 pair23 = statusFactory.create(2, "Throttle");
        EnumScaling idleStatus = new EnumScaling(66, ValueSetOf.of((Enumeration) converter5.query(CoreConfig.ofArray(new Pair2[]{pair22, pair23}))));
        idleSwitch.publish(idleStatus);
        // Publishes the driveNeutralSwitch field, bit 0 of position 90.
        publisher("State?").publish(this.driveNeutralSwitch);
        // Bits 0 to 7 of position 91 are published one per name with labels from
        // BitSwitchHelper.create(), except bit 4, which goes out as L switch ? with baselinePair.
        publisher("5B-0").publish(new SwitchScaling(91, 0, BitSwitchHelper.create()));
        publisher("5B-1").publish(new SwitchScaling(91, 1, BitSwitchHelper.create()));
        publisher("5B-2").publish(new SwitchScaling(91, 2, BitSwitchHelper.create()));
        publisher("5B-3").publish(new SwitchScaling(91, 3, BitSwitchHelper.create()));
        publisher("L switch ?").publish(this.lSwitchState);
        publisher("5B-5").publish(new SwitchScaling(91, 5, BitSwitchHelper.create()));
        publisher("5B-6").publish(new SwitchScaling(91, 6, BitSwitchHelper.create()));
        publisher("5B-7").publish(new SwitchScaling(91, 7, BitSwitchHelper.create()));
        // The curve from coolantCurve is published under the name Solenoids.
        FormattedNumberSource solenoidCurve = curves.coolantCurve();
        publisher("Solenoids").publish(solenoidCurve);
        // Raw, unidentified values of the response
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        // Positions 60 and 76 are read at factor 1.0 with no unit; the names Word-3C and Word-4C
        // carry those positions in hexadecimal.
        SensorSpec wordSensor = new SensorSpec(60, commonLabels.EMPTY, 1.0, 0.0);
        publisher("Word-3C").publishRaw(wordSensor);
        CommonLabels commonLabels2 = CommonLabels.INSTANCE;
        SensorSpec wordSensor2 = new SensorSpec(76, commonLabels2.EMPTY, 1.0, 0.0);
        publisher("Word-4C").publishRaw(wordSensor2);
        // Percent readers at positions 92, 104 and 105 use the 100/255 factor; their names carry
        // the hexadecimal forms 5C, 68 and 69.
        ScaledByteReader percentIntegralPlaceholder = new ScaledByteReader(92, UnitDefs.percent(), 0.39215686274509803, 0.0);
        publisher("%-5\u0421").publishRaw(percentIntegralPlaceholder);
        ScaledByteReader percentIntegralPlaceholder2 = new ScaledByteReader(104, UnitDefs.percent(), 0.39215686274509803, 0.0);
        publisher("%-68 Lock?").publishRaw(percentIntegralPlaceholder2);
        ScaledByteReader percentIntegralPlaceholder3 = new ScaledByteReader(105, UnitDefs.percent(), 0.39215686274509803, 0.0);
        publisher("%-69").publishRaw(percentIntegralPlaceholder3);
        // Position 89, hexadecimal 59, read as a whole value with no unit.
        OffsetScaling singleByteIntegralPlaceholder = new OffsetScaling(89, CommonLabels.INSTANCE.EMPTY, 1, 0);
        publisher("Z-59").publishRaw(singleByteIntegralPlaceholder);
        // Each mapper gets a position and a list of bit numbers from high to low; the 5A list
        // leaves out bit 0, which driveNeutralSwitch reads, and the 5B list leaves out bit 4,
        // which lSwitchState reads.
        IndexedValueMapper bitMask5A = new IndexedValueMapper(90, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1}));
        publisher("Bits (5A)").publishRaw(bitMask5A);
        IndexedValueMapper bitMask5B = new IndexedValueMapper(91, CoreConfig.ofInts(new int[]{7, 6, 5, 3, 2, 1, 0}));
        publisher("Bits (5B)").publishRaw(bitMask5B);
        // Position 121, hexadecimal 79, lists bits 7, 6, 5, 3, 2 and 1, while position 123,
        // hexadecimal 7B, lists all eight bits.
        IndexedValueMapper bitMask79 = new IndexedValueMapper(121, CoreConfig.ofInts(new int[]{7, 6, 5, 3, 2, 1}));
        publisher("Bits (79)").publishRaw(bitMask79);
        IndexedValueMapper bitMask7B = new IndexedValueMapper(123, CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3, 2, 1, 0}));
        publisher("Bits (7B)").publishRaw(bitMask7B);
        // Position 98, hexadecimal 62, is read with the 0.001 factor under an rpm label and
        // published raw under the name 62.
        SensorSpec integralPlaceholder = new SensorSpec(98, new LocalizedText("rpm", "об/мин"), 0.001, 0.0);
        publisher("62").publishRaw(integralPlaceholder);
    }

    /**
     * Returns the same Description around the constructor's CurveRegistry on every call.
     */
    @Override
    public final Option toOption() {
        return this.valueProvider;
    }
}
