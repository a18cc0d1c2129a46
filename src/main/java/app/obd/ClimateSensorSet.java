package app.obd;

/**
 * Builds the climate parameter list; each entry is appended in the order written below.
 */
public final class ClimateSensorSet extends ParameterSet {
    public static ClimateSensorSet instance;

    static {
        new ClimateSensorSet();
    }

    public ClimateSensorSet() {
        super(8);
        instance = this;
        // populate runs before any entry below is appended.
        populate();

        // Temperature switch
        SwitchDefinition def0 = new SwitchDefinition();
        list.add(new ParameterEntry(
                new LocalizedName("Temperature switch", "Temperature switch"),
                new DisplayLabel(new LocalizedName("Temperature switch", "Temperature switch")),
                def0,
                false
        ));

        // Second entry with the same name and label as the first, but with a different definition;
        // both are kept.
        SwitchDefinitionAlt defAlt = new SwitchDefinitionAlt();
        list.add(new ParameterEntry(
                new LocalizedName("Temperature switch", "Temperature switch"),
                new DisplayLabel(new LocalizedName("Temperature switch", "Temperature switch")),
                defAlt,
                false
        ));

        // Mode switch (air distribution mode)
        ValueSet modeBase = (ValueSet) ByteCodec.instance
                .locale
                .find(ByteCodec.ofArray(new NamedPair[]{
                        new NamedPair(0, "Face"),
                        new NamedPair(2, "Face, Foot"),
                        new NamedPair(4, "Foot"),
                        new NamedPair(5, "Foot"),
                        new NamedPair(6, "De-fogger, foot"),
                        new NamedPair(8, "Def"),
                        new NamedPair(32, "Auto")
                }));
        // Mode values 4 and 5 share the label Foot. Only this entry wraps the set with a
        // ValueConverter; the outlet target entry uses modeBase unwrapped.
        EnumParameter modeSwitch = new EnumParameter(8, modeBase.withConverter(new ValueConverter()));
        list.add(new ParameterEntry(
                new LocalizedName("Mode switch", "Mode switch"),
                new DisplayLabel(new LocalizedName("Mode switch", "Mode switch")),
                modeSwitch,
                false
        ));

        // Fan speed switch
        ValueSet fanBase = (ValueSet) ByteCodec.instance
                .locale
                .find(ByteCodec.ofArray(new NamedPair[]{
                        new NamedPair(0, "0"),
                        new NamedPair(1, "1"),
                        new NamedPair(2, "2"),
                        new NamedPair(3, "3"),
                        new NamedPair(4, "4"),
                        new NamedPair(5, "5"),
                        new NamedPair(6, "6"),
                        new NamedPair(7, "7"),
                        new NamedPair(8, "8"),
                        new NamedPair(32, "Auto")
                }));
        // Fan speeds 0 to 8, plus 32 for Auto.
        EnumParameter fanSwitch = new EnumParameter(9, ValueSetOf.of(fanBase));
        list.add(new ParameterEntry(
                new LocalizedName("Fan speed switch", "Fan speed switch"),
                new DisplayLabel(new LocalizedName("Fan speed switch", "Fan speed switch")),
                fanSwitch,
                false
        ));

        // Air intake switch (recirc/fresh)
        ValueSet intakeBase = (ValueSet) ByteCodec.instance
                .locale
                .find(ByteCodec.ofArray(new NamedPair[]{
                        new NamedPair(0, "Rec"),
                        new NamedPair(2, "Fresh"),
                        new NamedPair(32, "Auto")
                }));
        // Position 10 with Rec, Fresh and Auto.
        EnumParameter intakeParam = new EnumParameter(10, ValueSetOf.of(intakeBase));
        list.add(new ParameterEntry(
                new LocalizedName("Air intake switch", "Air intake switch"),
                new DisplayLabel(new LocalizedName("Air intake switch", "Air intake switch")),
                intakeParam,
                false
        ));

        // Engine speed
        DataPair rpmLabels = EngineRpm.INSTANCE;
        // With factor 32 and offset 0, raw 25 reads as 800 rpm.
        ScaledParameter engineSpeed = new ScaledParameter(14,
                ParamFactory.create(UnitDefs.INSTANCE, "rpm", "об/мин"), 32.0, 0.0);
        list.add(new ParameterEntry(
                rpmLabels.name,
                new Description(rpmLabels.first),
                engineSpeed,
                false
        ));

        // Vehicle speed
        DataPair speedLabels = OutputSignals.instance;
        LocalizedName kmh = new LocalizedName("km/h", "км/ч");
        // Factor 1 and offset 0 make the raw value the speed itself.
        IntParameter vehicleSpeed = new IntParameter(15, kmh, 1, 0);
        list.add(new ParameterEntry(
                speedLabels.name,
                new Description(speedLabels.first),
                vehicleSpeed,
                false
        ));

        // This pair is stored with the name in second and the description in first, the reverse of
        // the other label pairs.
        NamedPair airTemp = SensorTable.AIR_TEMPERATURE.labels;
        // Offset -40 with factor 1: raw 60 reads as 20 °C, and raw 0 reads as -40 °C.
        IntParameter headAir = new IntParameter(16, CelsiusUnit.get(), 1, -40);
        list.add(new ParameterEntry(
                (LocalizedName) airTemp.second,
                new DisplayLabel(airTemp.first),
                headAir,
                false
        ));

        // Half-degree steps from -40, so raw 100 reads as 10 °C.
        ScaledParameter extAir = new ScaledParameter(22, CelsiusUnit.get(), 0.5, -40.0);
        list.add(new ParameterEntry(
                new LocalizedName("Outside air temperature", "Outside air temperature"),
                new DisplayLabel(new LocalizedName("Outside air temperature", "Outside air temperature")),
                extAir,
                false
        ));

        ScaledParameter cabinAir = new ScaledParameter(23, CelsiusUnit.get(), 0.5, -40.0);
        list.add(new ParameterEntry(
                new LocalizedName("Cabin air temperature", "Cabin air temperature"),
                new DisplayLabel(new LocalizedName("Cabin air temperature", "Cabin air temperature")),
                cabinAir,
                false
        ));

        // Raw 100 reads as about 1744 W/m², and raw 255 as about 4448 W/m².
        ScaledParameter sun = new ScaledParameter(24, new LocalizedName("W/m²", "Вт/м²"), 17.44235294117647, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Sun load sensor", "Sun load sensor"),
                new DisplayLabel(new LocalizedName("Sun load sensor", "Sun load sensor")),
                sun,
                false
        ));

        ScaledParameter evaporator = new ScaledParameter(25, CelsiusUnit.get(), 0.5, -40.0);
        list.add(new ParameterEntry(
                new LocalizedName("Evaporator temperature", "Evaporator temperature"),
                new DisplayLabel(new LocalizedName("Evaporator temperature", "Evaporator temperature")),
                evaporator,
                false
        ));

        // 14 kPa per step, so raw 100 reads as 1400 kPa.
        ScaledParameter refrigerant = new ScaledParameter(26, new LocalizedName("kPa", "кПа"),14.0, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Refrigerant pressure", "Refrigerant pressure"),
                new DisplayLabel(new LocalizedName("Refrigerant pressure", "Refrigerant pressure")),
                refrigerant,
                false
        ));

        // Same factor as the other position voltages: raw 255 reads as about 5.12 V and raw 128 as
        // about 2.57 V.
        ScaledParameter airMixTarget = new ScaledParameter(32, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Air mix target position", "Air mix target position"),
                new DisplayLabel(new LocalizedName("Air mix target position", "Air mix target position")),
                airMixTarget,
                false
        ));

        ScaledParameter airMixSensor = new ScaledParameter(33, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Air mix position sensor", "Air mix position sensor"),
                new DisplayLabel(new LocalizedName("Air mix position sensor", "Air mix position sensor")),
                airMixSensor,
                false
        ));

        ScaledParameter modeTarget = new ScaledParameter(38, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Mode target position", "Mode target position"),
                new DisplayLabel(new LocalizedName("Mode target position", "Mode target position")),
                modeTarget,
                false
        ));

        ScaledParameter modeSensor = new ScaledParameter(39, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Mode position sensor", "Mode position sensor"),
                new DisplayLabel(new LocalizedName("Mode position sensor", "Mode position sensor")),
                modeSensor,
                false
        ));

        // Outlet target position uses the mode switch values
        EnumParameter outletTarget = new EnumParameter(40, ValueSetOf.of(modeBase));
        // Shares modeBase with the mode switch, so editing that table changes both entries.
        list.add(new ParameterEntry(
                new LocalizedName("Outlet target position", "Outlet target position"),
                new DisplayLabel(new LocalizedName("Outlet target position", "Outlet target position")),
                outletTarget,
                false
        ));

        ScaledParameter freshTarget = new ScaledParameter(44, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Fresh air target position", "Fresh air target position"),
                new DisplayLabel(new LocalizedName("Fresh air target position", "Fresh air target position")),
                freshTarget,
                false
        ));

        ScaledParameter freshSensor = new ScaledParameter(45, new LocalizedName("V", "В"), 0.02007843137254902, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Fresh air position sensor", "Fresh air position sensor"),
                new DisplayLabel(new LocalizedName("Fresh air position sensor", "Fresh air position sensor")),
                freshSensor,
                false
        ));

        // Intake target position
        ValueSet intakeTargetBase = (ValueSet) ByteCodec.instance
                .locale
                .find(ByteCodec.ofArray(new NamedPair[]{
                        new NamedPair(0, "Rec"),
                        new NamedPair(1, "Rec/Fresh"),
                        new NamedPair(2, "Fresh")
                }));
        // Also reads position 10, like the air intake switch, but decodes it with a three-value
        // set that has Rec/Fresh and no Auto.
        EnumParameter intakeTargetParam = new EnumParameter(10, ValueSetOf.of(intakeTargetBase));
        list.add(new ParameterEntry(
                new LocalizedName("Intake target position", "Intake target position"),
                new DisplayLabel(new LocalizedName("Intake target position", "Intake target position")),
                intakeTargetParam,
                false
        ));

        // 0.1 V per step, so raw 120 reads as 12.0 V.
        ScaledParameter fanVoltage = new ScaledParameter(49, new LocalizedName("V", "В"), 0.1, 0.0);
        list.add(new ParameterEntry(
                new LocalizedName("Fan desired voltage", "Fan desired voltage"),
                new DisplayLabel(new LocalizedName("Fan desired voltage", "Fan desired voltage")),
                fanVoltage,
                false
        ));

        // Output signals (byte, bit)
        BitLabels bitLabels = BitLabels.standard;

        // Byte 60 is 0x3C, matching the Bits (3C) entry below; 61 and 62 match 3D and 3E.
        OutputSignal sig22 = new OutputSignal(60, 0, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("A/C cont. signal", "A/C cont. signal"),
                new DisplayLabel(new LocalizedName("A/C cont. signal", "A/C cont. signal")),
                sig22,
                false
        ));

        OutputSignal sig23 = new OutputSignal(60, 1, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("Blower load signal", "Blower load signal"),
                new DisplayLabel(new LocalizedName("Blower load signal", "Blower load signal")),
                sig23,
                false
        ));

        OutputSignal sig24 = new OutputSignal(60, 3, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("Rear defogger in. signal", "Rear defogger in. signal"),
                new DisplayLabel(new LocalizedName("Rear defogger in. signal", "Rear defogger in. signal")),
                sig24,
                false
        ));

        OutputSignal sig25 = new OutputSignal(60, 7, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("A/C compressor clutch", "A/C compressor clutch"),
                new DisplayLabel(new LocalizedName("A/C compressor clutch", "A/C compressor clutch")),
                sig25,
                false
        ));

        OutputSignal sig26 = new OutputSignal(61, 0, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("A/C indicator lamp", "A/C indicator lamp"),
                new DisplayLabel(new LocalizedName("A/C indicator lamp", "A/C indicator lamp")),
                sig26,
                false
        ));

        OutputSignal sig27 = new OutputSignal(61, 1, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("Fresh air indicator lamp", "Fresh air indicator lamp"),
                new DisplayLabel(new LocalizedName("Fresh air indicator lamp", "Fresh air indicator lamp")),
                sig27,
                false
        ));

        OutputSignal sig28 = new OutputSignal(61, 2, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("Rec. indicator lamp", "Rec. indicator lamp"),
                new DisplayLabel(new LocalizedName("Rec. indicator lamp", "Rec. indicator lamp")),
                sig28,
                false
        ));

        OutputSignal sig29 = new OutputSignal(62, 0, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("Automatic fan control", "Automatic fan control"),
                new DisplayLabel(new LocalizedName("Automatic fan control", "Automatic fan control")),
                sig29,
                false
        ));

        OutputSignal sig30 = new OutputSignal(62, 1, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("Automatic mode control", "Automatic mode control"),
                new DisplayLabel(new LocalizedName("Automatic mode control", "Automatic mode control")),
                sig30,
                false
        ));

        OutputSignal sig31 = new OutputSignal(62, 2, bitLabels.values);
        list.add(new ParameterEntry(
                new LocalizedName("Automatic air refresh control", "Automatic air refresh control"),
                new DisplayLabel(new LocalizedName("Automatic air refresh control", "Automatic air refresh control")),
                sig31,
                false
        ));

        // Raw bits of bytes 3C, 3D and 3E
        BitsParameter bits3C = new BitsParameter(
                60,
                ByteCodec.ofInts(new int[]{6, 5, 4, 2})
        );
        // Raw bit entries get no description.
        EmptyValue unitEmpty = EmptyValue.instance;
        list.add(new ParameterEntry(
                new LocalizedName("Bits (3C)", "Bits (3C)"),
                unitEmpty,
                bits3C,
                false
        ));

        // The bit lists cover exactly the bits without a named signal: 0, 1, 3 and 7 of 3C, and 0
        // to 2 of 3D and 3E. Naming a new bit means dropping it here.
        BitsParameter bits3D = new BitsParameter(
                61,
                ByteCodec.ofInts(new int[]{7, 6, 5, 4, 3})
        );
        list.add(new ParameterEntry(
                new LocalizedName("Bits (3D)", "Bits (3D)"),
                unitEmpty,
                bits3D,
                false
        ));

        BitsParameter bits3E = new BitsParameter(
                62,
                ByteCodec.ofInts(new int[]{7, 6, 5, 4, 3})
        );
        list.add(new ParameterEntry(
                new LocalizedName("Bits (3E)", "Bits (3E)"),
                unitEmpty,
                bits3E,
                false
        ));
    }
}
