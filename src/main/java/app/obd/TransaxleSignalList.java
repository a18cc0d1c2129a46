/*
 * Builds a fixed table that describes how to read each live value from the response of a
 * transmission control unit, and builds it once, when the class loads. The constructor passes a
 * module descriptor and both part numbers to AbstractAddressedRequest. It then publishes itself
 * through the static instance field and appends one AnswerRecord per value to the inherited
 * parameters list. Each record pairs a label and a description with a reader. SensorSpec,
 * ScaledByteReader and OffsetScaling take a position, a unit, a factor and an offset; EnumScaling
 * maps raw codes to text; SwitchScaling selects one bit of one byte and a two-state label pair.
 * The constructor reads shared singletons such as ParameterCatalog, BatteryVoltage, EngineRpm,
 * OutputSignals and StatusLabels, so each of them must be ready before this class initializes.
 */
package app.obd;

/**
 * Live data parameter list of the transmission control unit with part numbers
 * 23100-66RF / 23100-66RE.
 */
public final class TransaxleSignalList extends AbstractAddressedRequest {

    /** Application-lifetime singleton. */
    public static TransaxleSignalList instance;

    static {
        // Runs once, when the class initializes. The new object is not stored here but reaches the
        // instance field through its constructor, so instance stays null until this class has been
        // loaded.
        new TransaxleSignalList();
    }

    /**
     * Each call builds a complete list and overwrites instance with itself, so a second
     * construction replaces the published singleton.
     */
    public TransaxleSignalList() {
        // The base class receives the module descriptor and both part number strings, so one list
        // serves either unit.
        super(AutomaticCvtTransmission2.INSTANCE, "23100-66RF", "23100-66RE", 6);
        // The field is set before any entry is added, so code that reads instance during
        // construction would see a list that is only partly filled.
        instance = this;

        // Builds its unit through ParamFactory.create with UnitDefs.unit, while the next entry
        // builds the same rpm text directly with LocalizedText. With a factor of 0.25 and an
        // offset of 0, a raw 4000 gives 1000 rpm, assuming the reader multiplies by the factor and
        // then adds the offset.
        parameters.add(new AnswerRecord(new LocalizedText("Input shaft", "Input shaft"),
                new Description(new LocalizedText("Input shaft", "Input shaft")),
                new SensorSpec(0, ParamFactory.create(UnitDefs.unit, "rpm", "об/мин"),
                        0.25, 0.0),
                false));

        // Starts two positions after the input shaft entry and uses the same 0.25 rpm scaling.
        parameters.add(new AnswerRecord(new LocalizedText("Output shaft", "Output shaft"),
                new Description(new LocalizedText("Output shaft", "Output shaft")),
                new SensorSpec(2, new LocalizedText("rpm", "об/мин"), 0.25, 0.0),
                false));

        // A factor of 1 and an offset of 0 give the raw number with no unit, because
        // CommonLabels.INSTANCE.EMPTY is used as the unit label.
        parameters.add(new AnswerRecord(new LocalizedText("Clutch position", "Clutch position"),
                new Description(new LocalizedText("Clutch position", "Clutch position")),
                new SensorSpec(5, CommonLabels.INSTANCE.EMPTY, 1.0, 0.0),
                false));

        // Reads unscaled, like the clutch position before it, but from position 7.
        parameters.add(new AnswerRecord(new LocalizedText("Select position", "Select position"),
                new Description(new LocalizedText("Select position", "Select position")),
                new SensorSpec(7, CommonLabels.INSTANCE.EMPTY, 1.0, 0.0),
                false));

        // Also unscaled and unitless, from position 9.
        parameters.add(new AnswerRecord(new LocalizedText("Shift position", "Shift position"),
                new Description(new LocalizedText("Shift position", "Shift position")),
                new SensorSpec(9, CommonLabels.INSTANCE.EMPTY, 1.0, 0.0),
                false));

        // For this shared entry the label comes from the second field of BatteryVoltage.INSTANCE
        // and the description from the first. The ParameterCatalog entries further down use the
        // opposite order. A factor of 0.001 turns a raw 12500 into 12.5 V.
        parameters.add(new AnswerRecord(BatteryVoltage.INSTANCE.second,
                new Description(BatteryVoltage.INSTANCE.first),
                new SensorSpec(11, new LocalizedText("V", "В"), 0.001, 0.0),
                false));

        // The factor equals 0.1/255, so a raw 255 gives 0.1 MPa and a raw 0 gives 0 MPa.
        parameters.add(new AnswerRecord(new LocalizedText("Oil pressure", "Oil pressure"),
                new Description(new LocalizedText("Oil pressure", "Oil pressure")),
                new SensorSpec(13, new LocalizedText("MPa", "МПа"),
                        0.000392156862745098, 0.0),
                false));

        // The solenoid currents at positions 16, 18, 20 and 22 all read in mA with a factor of 1
        // and no offset.
        parameters.add(new AnswerRecord(new LocalizedText("Clutch solenoid control", "Clutch solenoid control"),
                new Description(new LocalizedText("Clutch solenoid control", "Clutch solenoid control")),
                new SensorSpec(16, new LocalizedText("mA", "мА"), 1.0, 0.0),
                false));

        // Uses the same unscaled mA reading as the clutch solenoid, from position 18.
        parameters.add(new AnswerRecord(new LocalizedText("Select solenoid control", "Select solenoid control"),
                new Description(new LocalizedText("Select solenoid control", "Select solenoid control")),
                new SensorSpec(18, new LocalizedText("mA", "мА"), 1.0, 0.0),
                false));

        // The label string is used as written, with no space before "control", and it also serves
        // as the description text.
        parameters.add(new AnswerRecord(new LocalizedText("Shift solenoid #1 (odd)control", "Shift solenoid #1 (odd)control"),
                new Description(new LocalizedText("Shift solenoid #1 (odd)control", "Shift solenoid #1 (odd)control")),
                new SensorSpec(20, new LocalizedText("mA", "мА"), 1.0, 0.0),
                false));

        // Mirrors the odd-side solenoid entry at position 22.
        parameters.add(new AnswerRecord(new LocalizedText("Shift solenoid #2 (even)control", "Shift solenoid #2 (even)control"),
                new Description(new LocalizedText("Shift solenoid #2 (even)control", "Shift solenoid #2 (even)control")),
                new SensorSpec(22, new LocalizedText("mA", "мА"), 1.0, 0.0),
                false));

        // Like battery voltage, this takes its label from the second field and its description
        // from the first. It shares the 0.25 rpm factor of the shaft speeds.
        parameters.add(new AnswerRecord(EngineRpm.INSTANCE.second,
                new Description(EngineRpm.INSTANCE.first),
                new SensorSpec(48, new LocalizedText("rpm", "об/мин"), 0.25, 0.0),
                false));

        // The first field of the catalog entry is cast to LocalizedText to serve as the label. The
        // cast throws ClassCastException if that field holds another type. The factor equals
        // 100/255, so a raw 255 reads as 100 percent.
        parameters.add(new AnswerRecord((LocalizedText) ParameterCatalog.instance.throttlePosition.first,
                new Description(ParameterCatalog.instance.throttlePosition.second),
                new ScaledByteReader(50, UnitDefs.percent(), 0.39215686274509803, 0.0),
                false));

        // Uses the same 100/255 percent scaling as the throttle, from the next position, 51.
        parameters.add(new AnswerRecord((LocalizedText) ParameterCatalog.instance.pedalPosition.first,
                new Description(ParameterCatalog.instance.pedalPosition.second),
                new ScaledByteReader(51, UnitDefs.percent(), 0.39215686274509803, 0.0),
                false));

        // OffsetScaling takes integer factor and offset arguments. With a factor of 1 and an
        // offset of −40, a raw 100 reads as 60 °C and a raw 0 as −40 °C.
        parameters.add(new AnswerRecord((LocalizedText) ParameterCatalog.instance.oilTemperature.first,
                new Description(ParameterCatalog.instance.oilTemperature.second),
                new OffsetScaling(57, UnitDefs.celsius(), 1, -40),
                false));

        // Half-degree resolution with the same −40 offset: a raw 130 gives 130 × 0.5 − 40 = 25 °C.
        parameters.add(new AnswerRecord(new LocalizedText("Outside air temperature", "Outside air temperature"),
                new Description(new LocalizedText("Outside air temperature", "Outside air temperature")),
                new ScaledByteReader(58, UnitDefs.celsius(), 0.5, -40.0),
                false));

        // A factor of 1 and an offset of 0 give the raw value directly in kPa.
        parameters.add(new AnswerRecord(new LocalizedText("Barometric pressure", "Barometric pressure"),
                new Description(new LocalizedText("Barometric pressure", "Barometric pressure")),
                new OffsetScaling(59, new LocalizedText("kPa", "кПа"), 1, 0),
                false));

        // As with battery voltage, the label is the second field of OutputSignals.instance and the
        // description the first. The raw value reads directly in km/h.
        parameters.add(new AnswerRecord(OutputSignals.instance.second,
                new Description(OutputSignals.instance.first),
                new OffsetScaling(60, new LocalizedText("km/h", "км/ч"), 1, 0),
                false));

        // Enumerated values: raw value -> display text
        parameters.add(new AnswerRecord(new LocalizedText("Clutch control", "Clutch control"),
                new Description(new LocalizedText("Clutch control", "Clutch control")),
                new EnumScaling(78, ValueSetOf.of((Enumeration) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(
                        new Pair2[]{new Pair2(0, "Closed"), new Pair2(1, "Stopped before engaging"), new Pair2(2, "Stopped after engaging"), new Pair2(3, "Opened")})))),
                false));

        // Each code-to-text table passes through CoreConfig.INSTANCE.locale.query, and the result
        // is cast to Enumeration before ValueSetOf.of wraps it. Codes 6 and 7 both show "-", 8
        // shows R and 9 shows N, so two distinct raw values can render the same text.
        parameters.add(new AnswerRecord(new LocalizedText("Gear position", "Gear position"),
                new Description(new LocalizedText("Gear position", "Gear position")),
                new EnumScaling(81, ValueSetOf.of((Enumeration) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(
                        new Pair2[]{new Pair2(0, "Shift in progress"), new Pair2(1, "1"), new Pair2(2, "2"), new Pair2(3, "3"),
                                new Pair2(4, "4"), new Pair2(5, "5"), new Pair2(6, "-"), new Pair2(7, "-"),
                                new Pair2(8, "R"), new Pair2(9, "N")})))),
                false));

        // Code 0 means the indicator is off, and codes 1 to 5 show the gear number itself.
        parameters.add(new AnswerRecord(new LocalizedText("Manual gear position", "Manual gear position"),
                new Description(new LocalizedText("Manual gear position", "Manual gear position")),
                new EnumScaling(83, ValueSetOf.of((Enumeration) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(
                        new Pair2[]{new Pair2(0, "Gear position indicator off"), new Pair2(1, "1"), new Pair2(2, "2"), new Pair2(3, "3"),
                                new Pair2(4, "4"), new Pair2(5, "5")})))),
                false));

        // Unlike oil temperature, this entry has no −40 offset, so a raw 90 reads as 90 °C.
        parameters.add(new AnswerRecord(new LocalizedText("Clutch temperature", "Clutch temperature"),
                new Description(new LocalizedText("Clutch temperature", "Clutch temperature")),
                new OffsetScaling(101, UnitDefs.celsius(), 1, 0),
                false));

        // Only codes 0, 1 and 2 are listed in the table.
        parameters.add(new AnswerRecord(new LocalizedText("Clutch high temp. control", "Clutch high temp. control"),
                new Description(new LocalizedText("Clutch high temp. control", "Clutch high temp. control")),
                new EnumScaling(102, ValueSetOf.of((Enumeration) CoreConfig.INSTANCE.locale.query(CoreConfig.ofArray(
                        new Pair2[]{new Pair2(0, "Normal"), new Pair2(1, "Hot mode 1"), new Pair2(2, "Hot mode 2")})))),
                false));

        // Single-bit flags: (byte index, bit number, state labels)
        parameters.add(new AnswerRecord(new LocalizedText("Automatic discrimination (ABS/ESP)", "Automatic discrimination (ABS/ESP)"),
                new Description(new LocalizedText("Automatic discrimination (ABS/ESP)", "Automatic discrimination (ABS/ESP)")),
                new SwitchScaling(110, 0, StatusLabels.INSTANCE.completePair),
                false));

        // Byte 110 supplies bits 0, 1, 2, 6 and 7 to five entries. Bits 3 to 5 are not read by
        // this list.
        parameters.add(new AnswerRecord(new LocalizedText("ABS equipped", "ABS equipped"),
                new Description(new LocalizedText("ABS equipped", "ABS equipped")),
                new SwitchScaling(110, 1, StatusLabels.INSTANCE.yesNoPair),
                false));

        // Bit 2 of byte 110 uses the yes/no label pair, like the ABS entry above.
        parameters.add(new AnswerRecord(new LocalizedText("ESP/ABS Hill hold equipped", "ESP/ABS Hill hold equipped"),
                new Description(new LocalizedText("ESP/ABS Hill hold equipped", "ESP/ABS Hill hold equipped")),
                new SwitchScaling(110, 2, StatusLabels.INSTANCE.yesNoPair),
                false));

        // Bit 6 uses the complete pair, which matches bit 0 of the same byte.
        parameters.add(new AnswerRecord(new LocalizedText("Automatic discrimination (AEB)", "Automatic discrimination (AEB)"),
                new Description(new LocalizedText("Automatic discrimination (AEB)", "Automatic discrimination (AEB)")),
                new SwitchScaling(110, 6, StatusLabels.INSTANCE.completePair),
                false));

        // Bit 7 of byte 110 uses the yes/no label pair.
        parameters.add(new AnswerRecord(new LocalizedText("AEB equipped", "AEB equipped"),
                new Description(new LocalizedText("AEB equipped", "AEB equipped")),
                new SwitchScaling(110, 7, StatusLabels.INSTANCE.yesNoPair),
                false));

        // Byte 111 supplies only bits 6 and 7, in the same detection-then-equipped pattern as byte
        // 110.
        parameters.add(new AnswerRecord(new LocalizedText("Automatic discrimination (Push start)", "Automatic discrimination (Push start)"),
                new Description(new LocalizedText("Automatic discrimination (Push start)", "Automatic discrimination (Push start)")),
                new SwitchScaling(111, 6, StatusLabels.INSTANCE.completePair),
                false));

        // Bit 7 of byte 111 is read with the yes/no label pair.
        parameters.add(new AnswerRecord(new LocalizedText("Push start equipped", "Push start equipped"),
                new Description(new LocalizedText("Push start equipped", "Push start equipped")),
                new SwitchScaling(111, 7, StatusLabels.INSTANCE.yesNoPair),
                false));

        // Byte 112 is the only byte in this list whose eight bits are all read. Bits 0 to 4 map to
        // M1–M5 and bits 5 to 7 to H1–H3, each with the baseline label pair.
        parameters.add(new AnswerRecord(new LocalizedText("Lever position: M1", "Lever position: M1"),
                new Description(new LocalizedText("Lever position: M1", "Lever position: M1")),
                new SwitchScaling(112, 0, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 1 of byte 112.
        parameters.add(new AnswerRecord(new LocalizedText("Lever position: M2", "Lever position: M2"),
                new Description(new LocalizedText("Lever position: M2", "Lever position: M2")),
                new SwitchScaling(112, 1, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 2 of byte 112.
        parameters.add(new AnswerRecord(new LocalizedText("Lever position: M3", "Lever position: M3"),
                new Description(new LocalizedText("Lever position: M3", "Lever position: M3")),
                new SwitchScaling(112, 2, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 3 of byte 112.
        parameters.add(new AnswerRecord(new LocalizedText("Lever position: M4", "Lever position: M4"),
                new Description(new LocalizedText("Lever position: M4", "Lever position: M4")),
                new SwitchScaling(112, 3, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 4 of byte 112, the last of the M positions.
        parameters.add(new AnswerRecord(new LocalizedText("Lever position: M5", "Lever position: M5"),
                new Description(new LocalizedText("Lever position: M5", "Lever position: M5")),
                new SwitchScaling(112, 4, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 5 of byte 112, the first of the H positions.
        parameters.add(new AnswerRecord(new LocalizedText("Lever position: H1", "Lever position: H1"),
                new Description(new LocalizedText("Lever position: H1", "Lever position: H1")),
                new SwitchScaling(112, 5, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 6 of byte 112.
        parameters.add(new AnswerRecord(new LocalizedText("Lever position: H2", "Lever position: H2"),
                new Description(new LocalizedText("Lever position: H2", "Lever position: H2")),
                new SwitchScaling(112, 6, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 7, the highest bit of byte 112.
        parameters.add(new AnswerRecord(new LocalizedText("Lever position: H3", "Lever position: H3"),
                new Description(new LocalizedText("Lever position: H3", "Lever position: H3")),
                new SwitchScaling(112, 7, StatusLabels.INSTANCE.baselinePair),
                false));

        // Three entries show a door switch: bit 0 of bytes 114, 120 and 125. Only the byte 120
        // entry uses the open/closed labels instead of the baseline pair.
        parameters.add(new AnswerRecord(new LocalizedText("Drive door switch (wire)", "Drive door switch (wire)"),
                new Description(new LocalizedText("Drive door switch (wire)", "Drive door switch (wire)")),
                new SwitchScaling(114, 0, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bits 1 and 2 of byte 114 are read as two separate brake pedal switch entries.
        parameters.add(new AnswerRecord(new LocalizedText("Brake pedal switch #1", "Brake pedal switch #1"),
                new Description(new LocalizedText("Brake pedal switch #1", "Brake pedal switch #1")),
                new SwitchScaling(114, 1, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 2 of byte 114.
        parameters.add(new AnswerRecord(new LocalizedText("Brake pedal switch #2", "Brake pedal switch #2"),
                new Description(new LocalizedText("Brake pedal switch #2", "Brake pedal switch #2")),
                new SwitchScaling(114, 2, StatusLabels.INSTANCE.baselinePair),
                false));

        // Byte 118 supplies a single bit to this list.
        parameters.add(new AnswerRecord(new LocalizedText("Hydraulic pump active", "Hydraulic pump active"),
                new Description(new LocalizedText("Hydraulic pump active", "Hydraulic pump active")),
                new SwitchScaling(118, 0, StatusLabels.INSTANCE.baselinePair),
                false));

        // The only entry in this list that uses StatusLabels.INSTANCE.openClosedPair.
        parameters.add(new AnswerRecord(new LocalizedText("Drive door switch (CAN)", "Drive door switch (CAN)"),
                new Description(new LocalizedText("Drive door switch (CAN)", "Drive door switch (CAN)")),
                new SwitchScaling(120, 0, StatusLabels.INSTANCE.openClosedPair),
                false));

        // Bits 1 to 3 of byte 120 use the baseline label pair.
        parameters.add(new AnswerRecord(new LocalizedText("Parking brake switch", "Parking brake switch"),
                new Description(new LocalizedText("Parking brake switch", "Parking brake switch")),
                new SwitchScaling(120, 1, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 2 of byte 120.
        parameters.add(new AnswerRecord(new LocalizedText("A/C comp. switch", "A/C comp. switch"),
                new Description(new LocalizedText("A/C comp. switch", "A/C comp. switch")),
                new SwitchScaling(120, 2, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 3 of byte 120, the highest bit of that byte read here.
        parameters.add(new AnswerRecord(new LocalizedText("Fuel cut active", "Fuel cut active"),
                new Description(new LocalizedText("Fuel cut active", "Fuel cut active")),
                new SwitchScaling(120, 3, StatusLabels.INSTANCE.baselinePair),
                false));

        // Byte 123 supplies bits 0, 1 and 5. Bits 0 and 1 separate the steady and flashing states
        // of the same light.
        parameters.add(new AnswerRecord(new LocalizedText("Transaxle warning light (lighting)", "Transaxle warning light (lighting)"),
                new Description(new LocalizedText("Transaxle warning light (lighting)", "Transaxle warning light (lighting)")),
                new SwitchScaling(123, 0, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 1 of byte 123.
        parameters.add(new AnswerRecord(new LocalizedText("Transaxle warning light (flashing)", "Transaxle warning light (flashing)"),
                new Description(new LocalizedText("Transaxle warning light (flashing)", "Transaxle warning light (flashing)")),
                new SwitchScaling(123, 1, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 5 of byte 123.
        parameters.add(new AnswerRecord(new LocalizedText("Creep control active", "Creep control active"),
                new Description(new LocalizedText("Creep control active", "Creep control active")),
                new SwitchScaling(123, 5, StatusLabels.INSTANCE.baselinePair),
                false));

        // Bit 0 of byte 125, the third door switch entry.
        parameters.add(new AnswerRecord(new LocalizedText("Drive door switch", "Drive door switch"),
                new Description(new LocalizedText("Drive door switch", "Drive door switch")),
                new SwitchScaling(125, 0, StatusLabels.INSTANCE.baselinePair),
                false));

        // The only switch whose label pair is built inline. The first element is "Manual" and the
        // second "Automatic", in the same position order as the pairs taken from StatusLabels.
        parameters.add(new AnswerRecord(new LocalizedText("A/M switch", "A/M switch"),
                new Description(new LocalizedText("A/M switch", "A/M switch")),
                new SwitchScaling(125, 1, new Pair2(new LocalizedText("Manual", "Manual"), new LocalizedText("Automatic", "Automatic"))),
                false));

        // Byte 126 supplies bits 0, 3, 5, 6 and 7, and every one of them uses the complete pair.
        parameters.add(new AnswerRecord(new LocalizedText("Contact point learning", "Contact point learning"),
                new Description(new LocalizedText("Contact point learning", "Contact point learning")),
                new SwitchScaling(126, 0, StatusLabels.INSTANCE.completePair),
                false));

        // Bit 3 of byte 126.
        parameters.add(new AnswerRecord(new LocalizedText("Clutch close learning", "Clutch close learning"),
                new Description(new LocalizedText("Clutch close learning", "Clutch close learning")),
                new SwitchScaling(126, 3, StatusLabels.INSTANCE.completePair),
                false));

        // Bit 5 of byte 126.
        parameters.add(new AnswerRecord(new LocalizedText("Clutch end stroke learning", "Clutch end stroke learning"),
                new Description(new LocalizedText("Clutch end stroke learning", "Clutch end stroke learning")),
                new SwitchScaling(126, 5, StatusLabels.INSTANCE.completePair),
                false));

        // Bit 6 of byte 126.
        parameters.add(new AnswerRecord(new LocalizedText("Clutch stroke check learning", "Clutch stroke check learning"),
                new Description(new LocalizedText("Clutch stroke check learning", "Clutch stroke check learning")),
                new SwitchScaling(126, 6, StatusLabels.INSTANCE.completePair),
                false));

        // Bit 7 of byte 126 is the final entry, so it is the last record appended to parameters.
        parameters.add(new AnswerRecord(new LocalizedText("Grid learning", "Grid learning"),
                new Description(new LocalizedText("Grid learning", "Grid learning")),
                new SwitchScaling(126, 7, StatusLabels.INSTANCE.completePair),
                false));
    }
}
