/*
 * Builds the set of values read for the climate group: each list entry pairs a display name and a
 * description with a decoder for one position of a response record. The entries are of four kinds:
 * switch states looked up through CoreConfig's locale tables, numeric readings from
 * ScaledByteReader or OffsetScaling, single-bit flags from SwitchScaling, and IndexedValueMapper
 * groups for the leftover bits. The static initializer creates an instance. Its constructor stores
 * itself in instance, passes 8 to ProtocolGroup, calls prepare() and then appends the entries in
 * the order written.
 */
package app.obd;

public final class ClimateSensorSet extends ProtocolGroup {
    /**
     * Set by the constructor, not by a field initializer, so it holds the most recently built set;
     * the static block below makes sure it is non-null once the class is initialized.
     */
    public static ClimateSensorSet instance;

    static {
        // The new object is dropped here because the constructor itself stores it in instance.
        new ClimateSensorSet();
    }

    public ClimateSensorSet() {
        // 8 is handed to ProtocolGroup unchanged; nothing else in this class reads it.
        super(8);
        instance = this;
        // instance is assigned before prepare(), and prepare() runs before the first list.add; new
        // entries belong after this call so they keep that order.
        prepare();

        // Temperature switch
        TemperatureScale2 def0 = new TemperatureScale2();
        // Two consecutive entries carry the same name, "Temperature switch", and differ only in
        // their reader object (TemperatureScale2 here, Bit7Values next), so both appear under one
        // name.
        list.add(new ParameterEntry(
                new LocalizedName("Temperature switch", "Temperature switch"),
                new Description(new LocalizedName("Temperature switch", "Temperature switch")),
                def0,
                false
        ));

        Bit7Values defAlt = new Bit7Values();
        list.add(new ParameterEntry(
                new LocalizedName("Temperature switch", "Temperature switch"),
                new Description(new LocalizedName("Temperature switch", "Temperature switch")),
                defAlt,
                false
        ));

        // Mode switch (air distribution mode)
        Enumeration modeBase = (Enumeration) CoreConfig.instance
                .locale
                .query(CoreConfig.ofArray(new Pair2[]{
                        new Pair2(0, "Face"),
                        new Pair2(2, "Face, Foot"),
                        new Pair2(4, "Foot"),
                        new Pair2(5, "Foot"),
                        new Pair2(6, "De-fogger, foot"),
                        new Pair2(8, "Def"),
                        new Pair2(32, "Auto")
                }));
        // Mode codes are sparse: 0, 2, 4, 5, 6, 8 and 32, with 4 and 5 both labelled "Foot".
        // Unlike the fan and intake tables, this one becomes labels through compileWith(new
        // ToLabelFunction()) rather than ValueSetOf.of. modeBase itself is kept and reused later
        // for the outlet target entry.
        EnumScaling modeSwitch = new EnumScaling(8, modeBase.compileWith(new ToLabelFunction()));
        list.add(new ParameterEntry(
                new LocalizedName("Mode switch", "Mode switch"),
                new Description(new LocalizedName("Mode switch", "Mode switch")),
                modeSwitch,
                false
        ));

        // Fan speed switch
        Enumeration fanBase = (Enumeration) CoreConfig.instance
                .locale
                .query(CoreConfig.ofArray(new Pair2[]{
                        new Pair2(0, "0"),
                        new Pair2(1, "1"),
                        new Pair2(2, "2"),
                        new Pair2(3, "3"),
                        new Pair2(4, "4"),
                        new Pair2(5, "5"),
                        new Pair2(6, "6"),
                        new Pair2(7, "7"),
                        new Pair2(8, "8"),
                        new Pair2(32, "Auto")
                }));
        // Fan codes 0 through 8 map to their own digits and 32 maps to "Auto"; codes 9 to 31 have
        // no row in the table.
        EnumScaling fanSwitch = new EnumScaling(9, ValueSetOf.of(fanBase));
        list.add(new ParameterEntry(
                new LocalizedName("Fan speed switch", "Fan speed switch"),
                new Description(new LocalizedName("Fan speed switch", "Fan speed switch")),
                fanSwitch,
                false
        ));

        // Air intake switch (recirc/fresh)
        Enumeration intakeBase = (Enumeration) CoreConfig.instance
                .locale
                .query(CoreConfig.ofArray(new Pair2[]{
                        new Pair2(0, "Rec"),
                        new Pair2(2, "Fresh"),
                        new Pair2(32, "Auto")
                }));
        // The intake switch table knows only 0 (Rec), 2 (Fresh) and 32 (Auto); code 1 appears only
        // in the separate intake target table further down.
        EnumScaling intakeParam = new EnumScaling(10, ValueSetOf.of(intakeBase));
        list.add(new ParameterEntry(
                new LocalizedName("Air intake switch", "Air intake switch"),
                new Description(new LocalizedName("Air intake switch", "Air intake switch")),
                intakeParam,
                false
        ));

        // Engine speed
        DataPair rpmLabels = EngineRpm.INSTANCE;
        // Name and description come from EngineRpm.INSTANCE: its second element becomes the entry
        // name and its first the description, the same order used for the vehicle speed and
        // coolant-labelled entries below. The unit is built through ParamFactory rather than a
        // direct LocalizedName.
        ScaledByteReader engineSpeed = new ScaledByteReader(14,
                ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин"), 32.0, 0.0);
        list.add(new ParameterEntry(
                rpmLabels.second,
                new Description(rpmLabels.first),
                engineSpeed,
                false
        ));

        // Vehicle speed
        DataPair speedLabels = OutputSignals.instance;
        // LocalizedName takes two texts; unit names such as this one supply English and Russian,
        // while most entry names in this class repeat the English text in both slots.
        LocalizedName kmh = new LocalizedName("km/h", "км/ч");
        // OffsetScaling gets the integers 1 and 0 here; the next entry passes the same 1 with -40
        // in the last slot.
        OffsetScaling vehicleSpeed = new OffsetScaling(15, kmh, 1, 0);
        list.add(new ParameterEntry(
                speedLabels.second,
                new Description(speedLabels.first),
                vehicleSpeed,
                false
        ));

        // Labels are taken from ParameterCatalog's coolantTemperature pair. Its second element is
        // cast to LocalizedText, which throws ClassCastException if that pair holds anything else.
        Pair2 airTemp = ParameterCatalog.INSTANCE.coolantTemperature;
        OffsetScaling headAir = new OffsetScaling(16, UnitDefs.celsius(), 1, -40);
        list.add(new ParameterEntry(
                (LocalizedText) airTemp.second,
                new Description(airTemp.first),
                headAir,
                false
        ));

        // Outside, cabin and evaporator temperatures all pass the same 0.5 and -40.0 as their last
        // two arguments, so a change to that scaling has to be made in all three places.
        ScaledByteReader extAir = new ScaledByteReader(22, UnitDefs.celsius(), 0.5, -40.0);
        list.add(new ParameterEntry(
                new LocalizedName("Outside air temperature", "Outside air temperature"),
                new Description(new LocalizedName("Outside air temperature", "Outside air temperature")),
                extAir,
                false
        ));

        ScaledByteReader cabinAir = new ScaledByteReader(23, UnitDefs.celsius(), 0.5, -40.0);
        list.add(new ParameterEntry(
                new LocalizedName("Cabin air temperature", "Cabin air temperature"),
                new Description(new LocalizedName("Cabin air temperature", "Cabin air temperature")),
                cabinAir,
                false
        ));

        ScaledByteReader sun = new ScaledByteReader(24, new LocalizedName("W/m²", "Вт/м²"), 17.44235294117647, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Sun load sensor", "Sun load sensor"),
                new Description(new LocalizedName("Sun load sensor", "Sun load sensor")),
                sun,
                false
        ));

        ScaledByteReader evaporator = new ScaledByteReader(25, UnitDefs.celsius(), 0.5, -40.0);
        list.add(new ParameterEntry(
                new LocalizedName("Evaporator temperature", "Evaporator temperature"),
                new Description(new LocalizedName("Evaporator temperature", "Evaporator temperature")),
                evaporator,
                false
        ));

        ScaledByteReader refrigerant = new ScaledByteReader(26, new LocalizedName("kPa", "кПа"),14.0, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Refrigerant pressure", "Refrigerant pressure"),
                new Description(new LocalizedName("Refrigerant pressure", "Refrigerant pressure")),
                refrigerant,
                false
        ));

        // Six position readers (air mix, mode and fresh air, each as a target and then a sensor)
        // share this V unit and the 0.02007843137254902 value. Each target sits one position below
        // its sensor: 32/33, 38/39 and 44/45.
        ScaledByteReader airMixTarget = new ScaledByteReader(32, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Air mix target position", "Air mix target position"),
                new Description(new LocalizedName("Air mix target position", "Air mix target position")),
                airMixTarget,
                false
        ));

        ScaledByteReader airMixSensor = new ScaledByteReader(33, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Air mix position sensor", "Air mix position sensor"),
                new Description(new LocalizedName("Air mix position sensor", "Air mix position sensor")),
                airMixSensor,
                false
        ));

        ScaledByteReader modeTarget = new ScaledByteReader(38, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Mode target position", "Mode target position"),
                new Description(new LocalizedName("Mode target position", "Mode target position")),
                modeTarget,
                false
        ));

        ScaledByteReader modeSensor = new ScaledByteReader(39, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Mode position sensor", "Mode position sensor"),
                new Description(new LocalizedName("Mode position sensor", "Mode position sensor")),
                modeSensor,
                false
        ));

        // Outlet target position uses the mode switch values
        EnumScaling outletTarget = new EnumScaling(40, ValueSetOf.of(modeBase));
        // Outlet target reads modeBase through ValueSetOf.of, so it shares the mode codes but not
        // the ToLabelFunction compilation used by the mode switch entry.
        list.add(new ParameterEntry(
                new LocalizedName("Outlet target position", "Outlet target position"),
                new Description(new LocalizedName("Outlet target position", "Outlet target position")),
                outletTarget,
                false
        ));

        ScaledByteReader freshTarget = new ScaledByteReader(44, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Fresh air target position", "Fresh air target position"),
                new Description(new LocalizedName("Fresh air target position", "Fresh air target position")),
                freshTarget,
                false
        ));

        ScaledByteReader freshSensor = new ScaledByteReader(45, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Fresh air position sensor", "Fresh air position sensor"),
                new Description(new LocalizedName("Fresh air position sensor", "Fresh air position sensor")),
                freshSensor,
                false
        ));

        // Intake target position
        Enumeration intakeTargetBase = (Enumeration) CoreConfig.instance
                .locale
                .query(CoreConfig.ofArray(new Pair2[]{
                        new Pair2(0, "Rec"),
                        new Pair2(1, "Rec/Fresh"),
                        new Pair2(2, "Fresh")
                }));
        // Intake target has its own three-code table, 0 Rec, 1 Rec/Fresh and 2 Fresh, with no Auto
        // code.
        EnumScaling intakeTargetParam = new EnumScaling(10, ValueSetOf.of(intakeTargetBase));
        list.add(new ParameterEntry(
                new LocalizedName("Intake target position", "Intake target position"),
                new Description(new LocalizedName("Intake target position", "Intake target position")),
                intakeTargetParam,
                false
        ));

        // Fan voltage keeps the V unit of the position readers but passes 0.1 in place of their
        // 0.02007843137254902.
        ScaledByteReader fanVoltage = new ScaledByteReader(49, new LocalizedName("V", "В"), 0.1, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Fan desired voltage", "Fan desired voltage"),
                new Description(new LocalizedName("Fan desired voltage", "Fan desired voltage")),
                fanVoltage,
                false
        ));

        // Output signals (byte, bit)
        Pair2 bitLabels = StatusLabels.INSTANCE.baselinePair;

        // All ten SwitchScaling entries share the bitLabels pair from StatusLabels.INSTANCE. The
        // named bits are 0, 1, 3 and 7 of byte 60, 0 to 2 of byte 61, and 0 to 2 of byte 62.
        SwitchScaling sig22 = new SwitchScaling(60, 0, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("A/C cont. signal", "A/C cont. signal"),
                new Description(new LocalizedName("A/C cont. signal", "A/C cont. signal")),
                sig22,
                false
        ));

        SwitchScaling sig23 = new SwitchScaling(60, 1, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("Blower load signal", "Blower load signal"),
                new Description(new LocalizedName("Blower load signal", "Blower load signal")),
                sig23,
                false
        ));

        SwitchScaling sig24 = new SwitchScaling(60, 3, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("Rear defogger in. signal", "Rear defogger in. signal"),
                new Description(new LocalizedName("Rear defogger in. signal", "Rear defogger in. signal")),
                sig24,
                false
        ));

        SwitchScaling sig25 = new SwitchScaling(60, 7, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("A/C compressor clutch", "A/C compressor clutch"),
                new Description(new LocalizedName("A/C compressor clutch", "A/C compressor clutch")),
                sig25,
                false
        ));

        SwitchScaling sig26 = new SwitchScaling(61, 0, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("A/C indicator lamp", "A/C indicator lamp"),
                new Description(new LocalizedName("A/C indicator lamp", "A/C indicator lamp")),
                sig26,
                false
        ));

        SwitchScaling sig27 = new SwitchScaling(61, 1, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("Fresh air indicator lamp", "Fresh air indicator lamp"),
                new Description(new LocalizedName("Fresh air indicator lamp", "Fresh air indicator lamp")),
                sig27,
                false
        ));

        SwitchScaling sig28 = new SwitchScaling(61, 2, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("Rec. indicator lamp", "Rec. indicator lamp"),
                new Description(new LocalizedName("Rec. indicator lamp", "Rec. indicator lamp")),
                sig28,
                false
        ));

        SwitchScaling sig29 = new SwitchScaling(62, 0, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("Automatic fan control", "Automatic fan control"),
                new Description(new LocalizedName("Automatic fan control", "Automatic fan control")),
                sig29,
                false
        ));

        SwitchScaling sig30 = new SwitchScaling(62, 1, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("Automatic mode control", "Automatic mode control"),
                new Description(new LocalizedName("Automatic mode control", "Automatic mode control")),
                sig30,
                false
        ));

        SwitchScaling sig31 = new SwitchScaling(62, 2, bitLabels);
        list.add(new ParameterEntry(
                new LocalizedName("Automatic air refresh control", "Automatic air refresh control"),
                new Description(new LocalizedName("Automatic air refresh control", "Automatic air refresh control")),
                sig31,
                false
        ));

        // Raw bits of bytes 3C, 3D and 3E
        IndexedValueMapper bits3C = new IndexedValueMapper(
                60,
                CoreConfig.ofInts(new int[]{6, 5, 4, 2})
        );
        // Raw bit entries get no description.
        NoneValue unitEmpty = NoneValue.INSTANCE;
        // Each IndexedValueMapper group lists exactly the bits that have no named SwitchScaling
        // entry. For byte 60 that is 6, 5, 4 and 2, the complement of 0, 1, 3 and 7, and the named
        // bits and this array stay disjoint.
        list.add(new ParameterEntry(
                new LocalizedName("Bits (3C)", "Bits (3C)"),
                unitEmpty,
                bits3C,
                false
        ));

        // Byte 61 names bits 0 to 2, so this group takes bits 7 down to 3, listed from high to
        // low.
        IndexedValueMapper bits3D = new IndexedValueMapper(
                61,
                CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3})
        );
        list.add(new ParameterEntry(
                new LocalizedName("Bits (3D)", "Bits (3D)"),
                unitEmpty,
                bits3D,
                false
        ));

        // Same bit list as byte 61, since byte 62 also names only bits 0 to 2.
        IndexedValueMapper bits3E = new IndexedValueMapper(
                62,
                CoreConfig.ofInts(new int[]{7, 6, 5, 4, 3})
        );
        list.add(new ParameterEntry(
                new LocalizedName("Bits (3E)", "Bits (3E)"),
                unitEmpty,
                bits3E,
                false
        ));
    }
}
