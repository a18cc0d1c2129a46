/*
 * Defines the transmission reading table for protocol group 3. The constructor builds sensor
 * specs, two enumerations and a VehiclePidSet, then appends AnswerRecords to the inherited entries
 * list in order. Shared readings reuse texts from ParameterCatalog, OutputSignals, EngineRpm and
 * BatteryVoltage, while the rest get their own LocalizedText. The VehiclePidSet serves twice: its
 * fields supply several entries' scalings, and wrapped in a Description it is what getGaugeFactory
 * returns. Class initialization creates the instance and publishes it through INSTANCE.
 */
package app.obd;

public final class TransmissionSignals extends ProtocolGroup {
    /**
     * Set by the constructor itself, so each new instance replaces the previous one here.
     */
    public static TransmissionSignals INSTANCE;

    public final SensorSpec primaryPulleySpeed;
    public final SensorSpec secondaryPulleySpeed;
    public final SensorSpec gearActualRatio;
    public final EnumScaling gearSelector;
    public final EnumScaling manualGearPosition;
    public final Description signalList;

    static {
        new TransmissionSignals();
    }

    public TransmissionSignals() {
        super(3);
        INSTANCE = this;

        // Both pulley speeds use the same 0.25 factor and rpm wording, but the primary builds its
        // unit through ParamFactory with UnitDefs while the secondary uses a plain LocalizedText.
        primaryPulleySpeed = new SensorSpec(8, ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин"), 0.25, 0.0);
        secondaryPulleySpeed = new SensorSpec(10, new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
        // Takes CommonLabels's empty entry as its unit, so this value shows with no unit text.
        gearActualRatio = new SensorSpec(29, CommonLabels.INSTANCE.EMPTY, 0.00003906309605554284, 0.0);
        // gearSelector and manualGearPosition both turn raw codes into text through the locale's
        // Enumeration: here 3 to 7 map to N, L, D, R and P. For manualGearPosition, 0 maps to
        // Deactivated and 1 to 7 map to their own digits. gearSelector reads position 95, which
        // the three shift switches near the end also read.
        gearSelector = ParameterFactory.create(95, (Enumeration) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(3, "N"), new Pair2(4, "L"), new Pair2(5, "D"), new Pair2(6, "R"), new Pair2(7, "P")})));
        manualGearPosition = new EnumScaling(75, ValueSetOf.of((Enumeration) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, "Deactivated"), new Pair2(1, "1"), new Pair2(2, "2"), new Pair2(3, "3"), new Pair2(4, "4"), new Pair2(5, "5"), new Pair2(6, "6"), new Pair2(7, "7")}))));
        // The builder's fields (speed, rpm, ranges, coolantTemp, intakeTemp, voltage,
        // selectorGear, status) feed entries below, so it must exist before them; signalList wraps
        // this same object.
        VehiclePidSet builder = new VehiclePidSet();
        signalList = new Description(builder);

        DataPair instance = OutputSignals.instance;
        OffsetScaling offset = builder.speed;
        // The pair's second goes first into AnswerRecord and its first into the Description. This
        // is the reverse of the ParameterCatalog pairs below, and EngineRpm and BatteryVoltage
        // follow the same order as this one.
        entries.add(new AnswerRecord(instance.second, new Description(instance.first), offset, false));
        DataPair engineRpm = EngineRpm.INSTANCE;
        entries.add(new AnswerRecord(engineRpm.second, new Description(engineRpm.first), builder.rpm, false));

        entries.add(new AnswerRecord(new LocalizedText("Primary pulley speed", "Primary pulley speed"), new Description(new LocalizedText("Primary pulley speed", "Primary pulley speed")), primaryPulleySpeed, false));
        entries.add(new AnswerRecord(new LocalizedText("Secondary pulley speed", "Secondary pulley speed"), new Description(new LocalizedText("Secondary pulley speed", "Secondary pulley speed")), secondaryPulleySpeed, false));
        ParameterCatalog catalog = ParameterCatalog.catalog;

        // The catalog gear text is paired with the builder's ranges scaling. The cast to
        // LocalizedText throws ClassCastException at run time if that pair's first holds another
        // type.
        entries.add(new AnswerRecord((LocalizedText) catalog.gear.first, new Description(catalog.gear.second), builder.ranges, false));

        // Primary oil pressure is read with ScaledByteReader, while secondary oil pressure uses
        // SensorSpec; each has its own position and factor, and both show MPa.
        ScaledByteReader primaryOilPressure = new ScaledByteReader(15, new LocalizedText("MPa", "МПа"), 0.025, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Primary oil pressure", "Primary oil pressure"), new Description(new LocalizedText("Primary oil pressure", "Primary oil pressure")), primaryOilPressure, false));

        SensorSpec secondaryOilPressure = new SensorSpec(17, new LocalizedText("MPa", "МПа"), 0.00039063096055542843, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Secondary oil pressure", "Secondary oil pressure"), new Description(new LocalizedText("Secondary oil pressure", "Secondary oil pressure")), secondaryOilPressure, false));

        entries.add(new AnswerRecord((LocalizedText) catalog.coolantTemperature.first, new Description(catalog.coolantTemperature.second), builder.coolantTemp, false));
        entries.add(new AnswerRecord((LocalizedText) catalog.intakeAirTemperature.first, new Description(catalog.intakeAirTemperature.second), builder.intakeTemp, false));
        entries.add(new AnswerRecord(BatteryVoltage.instance.second, new Description(BatteryVoltage.instance.first), builder.voltage, false));

        // The catalog selector text appears twice: here with the builder's selectorGear, and again
        // near the end with gearSelector. The table therefore holds two entries under the same
        // label.
        entries.add(new AnswerRecord((LocalizedText) catalog.selector.first, new Description(catalog.selector.second), builder.selectorGear, false));
        // rpmReading is used only for the throttle-position entry, read at position 24.
        ScaledByteReader rpmReading = new ScaledByteReader(24, UnitDefs.unitless(), 0.39215686274509803, 0.0);
        entries.add(new AnswerRecord((LocalizedText) catalog.throttlePosition.first, new Description(catalog.throttlePosition.second), rpmReading, false));

        entries.add(new AnswerRecord(new LocalizedText("Gear actual ratio", "Gear actual ratio"), new Description(new LocalizedText("Gear actual ratio", "Gear actual ratio")), gearActualRatio, false));
        // The six solenoid currents each read their own position, from 50 to 64, all in mA. The
        // factor is 1.0 for all of them except the secondary solenoid monitor.
        SensorSpec lockUpControl = new SensorSpec(50, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Lock up solenoid control", "Lock up solenoid control"), new Description(new LocalizedText("Lock up solenoid control", "Lock up solenoid control")), lockUpControl, false));
        SensorSpec lockUpMonitor = new SensorSpec(52, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Lock up solenoid monitor", "Lock up solenoid monitor"), new Description(new LocalizedText("Lock up solenoid monitor", "Lock up solenoid monitor")), lockUpMonitor, false));
        SensorSpec linePressureControl = new SensorSpec(54, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Line pressure solenoid control", "Line pressure solenoid control"), new Description(new LocalizedText("Line pressure solenoid control", "Line pressure solenoid control")), linePressureControl, false));
        SensorSpec linePressureMonitor = new SensorSpec(56, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Line pressure solenoid monitor", "Line pressure solenoid monitor"), new Description(new LocalizedText("Line pressure solenoid monitor", "Line pressure solenoid monitor")), linePressureMonitor, false));
        SensorSpec secondarySolenoidControl = new SensorSpec(62, new LocalizedText("mA", "мА"), 1.0, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Secondary solenoid control", "Secondary solenoid control"), new Description(new LocalizedText("Secondary solenoid control", "Secondary solenoid control")), secondarySolenoidControl, false));
        SensorSpec secondarySolenoidMonitor = new SensorSpec(64, new LocalizedText("mA", "мА"), 1.171875028610666, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Secondary solenoid monitor", "Secondary solenoid monitor"), new Description(new LocalizedText("Secondary solenoid monitor", "Secondary solenoid monitor")), secondarySolenoidMonitor, false));

        entries.add(new AnswerRecord((LocalizedText) catalog.torqueConverterLockup.first, new Description(catalog.torqueConverterLockup.second), builder.status, false));
        entries.add(new AnswerRecord(new LocalizedText("Manual gear position", "Manual gear position"), new Description(new LocalizedText("Manual gear position", "Manual gear position")), manualGearPosition, false));
        // Each switch entry names a position and a second number within it, and all use
        // StatusLabels' baselinePair. Positions 95, 96 and 97 each carry several switches, and 95
        // is also the position gearSelector reads.
        entries.add(new AnswerRecord(new LocalizedText("Shift down switch", "Shift down switch"), new Description(new LocalizedText("Shift down switch", "Shift down switch")), new SwitchScaling(95, 0, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Shift up switch", "Shift up switch"), new Description(new LocalizedText("Shift up switch", "Shift up switch")), new SwitchScaling(95, 1, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Manual mode switch", "Manual mode switch"), new Description(new LocalizedText("Manual mode switch", "Manual mode switch")), new SwitchScaling(95, 2, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord((LocalizedText) catalog.selector.first, new Description(catalog.selector.second), gearSelector, false));
        entries.add(new AnswerRecord(new LocalizedText("ABS active", "ABS active"), new Description(new LocalizedText("ABS active", "ABS active")), new SwitchScaling(96, 1, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("A/C clutch", "A/C clutch"), new Description(new LocalizedText("A/C clutch", "A/C clutch")), new SwitchScaling(96, 2, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Brake switch", "Brake switch"), new Description(new LocalizedText("Brake switch", "Brake switch")), new SwitchScaling(96, 3, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Paddle up switch", "Paddle up switch"), new Description(new LocalizedText("Paddle up switch", "Paddle up switch")), new SwitchScaling(96, 6, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Paddle down switch", "Paddle down switch"), new Description(new LocalizedText("Paddle down switch", "Paddle down switch")), new SwitchScaling(96, 7, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Switching solenoid monitor", "Switching solenoid monitor"), new Description(new LocalizedText("Switching solenoid monitor", "Switching solenoid monitor")), new SwitchScaling(97, 6, StatusLabels.INSTANCE.baselinePair), false));
        entries.add(new AnswerRecord(new LocalizedText("Switching solenoid control", "Switching solenoid control"), new Description(new LocalizedText("Switching solenoid control", "Switching solenoid control")), new SwitchScaling(97, 7, StatusLabels.INSTANCE.baselinePair), false));
    }

    /**
     * Returns the Description built around the VehiclePidSet, the same object whose fields back
     * several entries. It is assigned in the constructor, so it is non-null once construction
     * finishes.
     */
    @Override
    public final Option getGaugeFactory() {
        return signalList;
    }
}
