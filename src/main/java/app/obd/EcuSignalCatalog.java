/*
 * Builds, once when the class loads, a fixed catalogue of transmission signals that an ECU
 * reports. Each catalogue entry pairs a label and description with a decoder. Most decoders are
 * scaled or offset byte readers, or single-bit switches that read one bit of a numbered position.
 * The decoders are kept both as public fields and as ParameterEntry items appended in order to the
 * inherited entries list. Two entries go in through ResultFactory.create, which returns the label
 * for the entry that follows. getGaugeFactory hands out the shared gauge set that several entries
 * draw their decoders from.
 */
package app.obd;

public final class EcuSignalCatalog extends ProtocolGroup {
    /**
     * This is set by the constructor, and the static block runs that constructor when the class
     * loads, so it holds the catalogue built at that point.
     */
    public static EcuSignalCatalog instance;
    public final EnumScaling gearSignal;
    public final OffsetScaling rpmSensor;
    public final OffsetScaling auxRpmSignal;
    public final ScaledByteReader dutySignal;
    public final SwitchScaling shiftSolenoidAControl;
    public final SwitchScaling shiftSolenoidBControl;
    public final SwitchScaling shiftSolenoidEControl;
    public final SwitchScaling tccSolenoidControl;
    public final SwitchScaling timingSolenoidControl;
    public final SwitchScaling shiftSolenoidAMonitor;
    public final SwitchScaling shiftSolenoidBMonitor;
    public final SwitchScaling shiftSolenoidEMonitor;
    public final SwitchScaling timingSolenoidMonitor;
    public final SwitchScaling tccSolenoidMonitor;
    public final Description tccMonitorWrapper;
    public final SwitchScaling overDriveSwitch;
    public final IndexedSource gearRange;
    public final Description signalSet;

    static {
        new EcuSignalCatalog();
    }

    public EcuSignalCatalog() {
        super(0);
        // The shared reference is published before any decoder is built, so it is already non-null
        // while the rest of the constructor runs.
        instance = this;
        CoreConfig config = CoreConfig.instance;
        // This maps raw gear codes to display labels. The codes are not contiguous: 0 to 5 map to
        // N, 1, 2, 3, 4 and R, and code 21 maps to "5".
        Enumeration enumeration = config.locale.query(CoreConfig.ofArray(
                new Pair2((Object) 0, "N"),
                new Pair2((Object) 1, "1"),
                new Pair2((Object) 2, "2"),
                new Pair2((Object) 3, "3"),
                new Pair2((Object) 4, "4"),
                new Pair2((Object) 5, "R"),
                new Pair2((Object) 21, "5")
        ));

        CommonLabels.INSTANCE.getClass();
        // The gear decoder takes its labels from the enumeration above, each mapped through
        // ToLabelFunction.
        gearSignal = new EnumScaling(7, enumeration.map(new ToLabelFunction()));

        // The two speed decoders share the same unit and the arguments 50 and 0, and differ only
        // in their first argument, 10 versus 11. This one builds its unit text through
        // ParamFactory, while the next one builds it as a plain LocalizedText.
        rpmSensor = new OffsetScaling(
                10,
                ParamFactory.create(UnitDefs.none, "rpm", "об/мин"),
                50,
                0
        );

        auxRpmSignal = new OffsetScaling(
                11,
                new LocalizedText("rpm", "об/мин"),
                50,
                0
        );

        // The scale is 0.5 with no offset, so a raw 200 would read as 100 percent if the reader
        // multiplies and then adds. Positions 20, 29 and 30 below use the same settings.
        dutySignal = new ScaledByteReader(
                19,
                UnitDefs.percent(),
                0.5d,
                0.0d
        );

        BitSwitchHelper.instance.getClass();
        // Each switch reads one bit (the second argument, 0 to 7) of the numbered position. The
        // control group reads position 46 and the monitor group reads 47. Both groups use bits 0,
        // 1, 3, 4 and 7 for solenoids A, B, E, TCC and timing, so each control bit has its monitor
        // at the same bit of the next position.
        shiftSolenoidAControl = new SwitchScaling(46, 0, StatusLabels.INSTANCE.baselinePair);
        shiftSolenoidBControl = new SwitchScaling(46, 1, StatusLabels.INSTANCE.baselinePair);
        shiftSolenoidEControl = new SwitchScaling(46, 3, StatusLabels.INSTANCE.baselinePair);
        tccSolenoidControl = new SwitchScaling(46, 4, StatusLabels.INSTANCE.baselinePair);
        timingSolenoidControl = new SwitchScaling(46, 7, StatusLabels.INSTANCE.baselinePair);
        shiftSolenoidAMonitor = new SwitchScaling(47, 0, StatusLabels.INSTANCE.baselinePair);
        shiftSolenoidBMonitor = new SwitchScaling(47, 1, StatusLabels.INSTANCE.baselinePair);
        shiftSolenoidEMonitor = new SwitchScaling(47, 3, StatusLabels.INSTANCE.baselinePair);
        timingSolenoidMonitor = new SwitchScaling(47, 7, StatusLabels.INSTANCE.baselinePair);
        tccSolenoidMonitor = new SwitchScaling(47, 4, StatusLabels.INSTANCE.baselinePair);

        // This wraps the TCC monitor switch on its own in a Description. It is a separate object
        // from the catalogue entry for that switch added further down.
        tccMonitorWrapper = new Description(tccSolenoidMonitor);

        // The overdrive switch reads bit 1 of position 45, the same position that gearRange
        // decodes, and it uses its own Off/On labels rather than the shared baseline pair.
        overDriveSwitch = new SwitchScaling(45, 1, new Pair2(new LocalizedText("Off", "Off"), new LocalizedText("On",
                "On")));

        // This maps selector codes 2 to 7 to P, R, N, D, 2 and L. Codes 0 and 1 have no label in
        // this table.
        Enumeration resolver = config.locale.query(CoreConfig.ofArray(
                new Pair2((Object) 2, "P"),
                new Pair2((Object) 3, "R"),
                new Pair2((Object) 4, "N"),
                new Pair2((Object) 5, "D"),
                new Pair2((Object) 6, "2"),
                new Pair2((Object) 7, "L")
        ));

        ParameterFactory.instance.getClass();
        gearRange = ParameterFactory.create(45, resolver);

        // A single gauge set supplies the decoders for many entries below and is also wrapped as
        // signalSet. Because it is shared, the entries and getGaugeFactory refer to the same gauge
        // objects.
        GaugeSet entryGauges = new GaugeSet();
        signalSet = new Description(entryGauges);

        // prepare() runs after every decoder field is assigned and before the first entry is
        // appended, so entries are only added once that step has run.
        prepare();

        ParameterCatalog params = ParameterCatalog.instance;
        // The display order of the catalogue is the order of these add calls. Every entry in this
        // constructor passes false as its last argument.
        entries.add(new ParameterEntry(
                params.gear.first,
                new Description(params.gear.second),
                gearSignal,
                false
        ));
        entries.add(new ParameterEntry(
                params.pairRpm.first,
                new Description(params.pairRpm.second),
                entryGauges.rpmGauge,
                false
        ));

        // This entry is not appended directly. It goes to ResultFactory.create together with the
        // list, and the text returned from that call becomes the label of the entry that follows.
        // It reuses the gear label but takes its decoder from the gauge set's reverseGate.
        ParameterEntry inputEntry = new ParameterEntry(
                params.gear.first,
                new Description(params.gear.second),
                entryGauges.reverseGate,
                false
        );

        LocalizedText inputSpeedSensor = ResultFactory.create(
                entries,
                inputEntry,
                "Input shaft speed sensor",
                "Скорость входного вала"
        );
        // This entry is likewise handed to ResultFactory.create rather than appended directly. It
        // is labelled with the input-shaft text and decoded by rpmSensor at position 10. The
        // auxRpmSignal entry added afterwards is labelled with the text that call returns.
        ParameterEntry outputEntry = new ParameterEntry(
                inputSpeedSensor,
                new Description(inputSpeedSensor),
                rpmSensor,
                false
        );

        LocalizedText outputSpeedSensor = ResultFactory.create(
                entries,
                outputEntry,
                "Output shaft speed sensor",
                "Скорость выходного вала"
        );
        entries.add(new ParameterEntry(
                outputSpeedSensor,
                new Description(outputSpeedSensor),
                auxRpmSignal,
                false
        ));
        entries.add(new ParameterEntry(
                params.pairChannel.first,
                new Description(params.pairChannel.second),
                entryGauges.pairChannel,
                false
        ));
        entries.add(new ParameterEntry(
                OutputSignals.instance.second,
                new Description(OutputSignals.instance.first),
                entryGauges.speedUnit,
                false
        ));
        entries.add(new ParameterEntry(
                BatteryVoltage.instance.second,
                new Description(BatteryVoltage.instance.first),
                entryGauges.voltageGauge,
                false
        ));
        entries.add(new ParameterEntry(
                params.pairTemperature.first,
                new Description(params.pairTemperature.second),
                entryGauges.temperatureGauge,
                false
        ));
        // The scale 100/255 (about 0.392) spreads a raw byte from 0 to 255 over 0 to 100 percent,
        // under the usual multiply-then-add reading.
        entries.add(new ParameterEntry(
                params.pairScaledPercent.first,
                new Description(params.pairScaledPercent.second),
                new ScaledByteReader(18, UnitDefs.percent(), 100.0d / 255.0d, 0.0d),
                false
        ));
        entries.add(new ParameterEntry(
                params.pairDuty.first,
                new Description(params.pairDuty.second),
                dutySignal,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Pressure control solenoid valve duty", "Pressure control solenoid valve duty"),
                new Description(new LocalizedText("Pressure control solenoid valve duty",
                        "Pressure control solenoid valve duty")),
                new ScaledByteReader(20, UnitDefs.percent(), 0.5d, 0.0d),
                false
        ));
        entries.add(new ParameterEntry(
                params.pairRpmRange.first,
                new Description(params.pairRpmRange.second),
                entryGauges.rpmRange,
                false
        ));
        // The scale is 1 and the offset is -40, so under multiply-then-add a raw 0 reads -40 °C
        // and a raw 100 reads 60 °C.
        OffsetScaling temperatureScaling = new OffsetScaling(27, UnitDefs.celsius(), 1, -40);
        entries.add(new ParameterEntry(
                params.pairOffsetTemperature.first,
                new Description(params.pairOffsetTemperature.second),
                temperatureScaling,
                false
        ));

        OffsetScaling speedEcm = new OffsetScaling(28, new LocalizedText("km/h", "км/ч"), 1, 0);
        entries.add(new ParameterEntry(
                new LocalizedText("Vehicle speed (ECM)", "Vehicle speed (ECM)"),
                new Description(new LocalizedText("Vehicle speed (ECM)", "Vehicle speed (ECM)")),
                speedEcm,
                false
        ));

        ScaledByteReader pressureA = new ScaledByteReader(29, UnitDefs.percent(), 0.5d, 0.0d);
        entries.add(new ParameterEntry(
                new LocalizedText("Pressure control solenoid A valve duty",
                        "Pressure control solenoid A valve duty"),
                new Description(new LocalizedText("Pressure control solenoid A valve duty",
                        "Pressure control solenoid A valve duty")),
                pressureA,
                false
        ));
        ScaledByteReader pressureB = new ScaledByteReader(30, UnitDefs.percent(), 0.5d, 0.0d);
        entries.add(new ParameterEntry(
                new LocalizedText("Pressure control solenoid B valve duty",
                        "Pressure control solenoid B valve duty"),
                new Description(new LocalizedText("Pressure control solenoid B valve duty",
                        "Pressure control solenoid B valve duty")),
                pressureB,
                false
        ));
        entries.add(new ParameterEntry(
                EngineRpm.INSTANCE.second,
                new Description(EngineRpm.INSTANCE.first),
                entryGauges.engineRpmGauge,
                false
        ));
        entries.add(new ParameterEntry(
                params.pairPressure.first,
                new Description(params.pairPressure.second),
                entryGauges.pressureScale,
                false
        ));

        // Both torque decoders use a scale of 2 and an offset of -100, so a raw 50 would read 0 Nm
        // and a raw 100 would read 100 Nm. The target decoder at position 39 goes through
        // ResultFactory.create, and the engine decoder at 40 is labelled with the text that call
        // returns.
        OffsetScaling targetTorque = new OffsetScaling(
                39,
                new LocalizedText("Nm", "Нм"),
                2,
                -100
        );

        ParameterEntry torqueEntry = new ParameterEntry(
                new LocalizedText("Target engine torque", "Target engine torque"),
                new Description(new LocalizedText("Target engine torque", "Target engine torque")),
                targetTorque,
                false
        );
        LocalizedText torqueLabel = ResultFactory.create(
                entries,
                torqueEntry,
                "Engine torque",
                "Кр.момент двигателя"
        );

        OffsetScaling engineTorque = new OffsetScaling(
                40,
                new LocalizedText("Nm", "Нм"),
                2,
                -100
        );
        entries.add(new ParameterEntry(
                torqueLabel,
                new Description(torqueLabel),
                engineTorque,
                false
        ));

        // Position 44 gets named switches only for bits 4, 5 and 6. Its other bits appear in the
        // "Bits (2C)" entry at the end.
        entries.add(new ParameterEntry(
                new LocalizedText("Shifting signal", "Shifting signal"),
                new Description(new LocalizedText("Shifting signal", "Shifting signal")),
                new SwitchScaling(44, 4, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("MIL request", "MIL request"),
                new Description(new LocalizedText("MIL request", "MIL request")),
                new SwitchScaling(44, 5, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Fuel cut signal", "Fuel cut signal"),
                new Description(new LocalizedText("Fuel cut signal", "Fuel cut signal")),
                new SwitchScaling(44, 6, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        // Position 45 has named switches for bit 0 here and bit 1 for overdrive. The whole
        // position is also decoded as the selector range through gearRange.
        entries.add(new ParameterEntry(
                new LocalizedText("3 range", "3 range"),
                new Description(new LocalizedText("3 range", "3 range")),
                new SwitchScaling(45, 0, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("O/D", "O/D"),
                new Description(new LocalizedText("O/D", "O/D")),
                overDriveSwitch,
                false
        ));
        entries.add(new ParameterEntry(
                params.selector.first,
                new Description(params.selector.second),
                gearRange,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Shift solenoid A (control)", "Shift solenoid A (control)"),
                new Description(new LocalizedText("Shift solenoid A (control)", "Shift solenoid A (control)")),
                shiftSolenoidAControl,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Shift solenoid B (control)", "Shift solenoid B (control)"),
                new Description(new LocalizedText("Shift solenoid B (control)", "Shift solenoid B (control)")),
                shiftSolenoidBControl,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Shift solenoid E (control)", "Shift solenoid E (control)"),
                new Description(new LocalizedText("Shift solenoid E (control)", "Shift solenoid E (control)")),
                shiftSolenoidEControl,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("TCC solenoid (control)", "TCC solenoid (control)"),
                new Description(new LocalizedText("TCC solenoid (control)", "TCC solenoid (control)")),
                tccSolenoidControl,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Timing solenoid (control)", "Timing solenoid (control)"),
                new Description(new LocalizedText("Timing solenoid (control)", "Timing solenoid (control)")),
                timingSolenoidControl,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Shift solenoid A (monitor)", "Shift solenoid A (monitor)"),
                new Description(new LocalizedText("Shift solenoid A (monitor)", "Shift solenoid A (monitor)")),
                shiftSolenoidAMonitor,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Shift solenoid B (monitor)", "Shift solenoid B (monitor)"),
                new Description(new LocalizedText("Shift solenoid B (monitor)", "Shift solenoid B (monitor)")),
                shiftSolenoidBMonitor,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Shift solenoid E (monitor)", "Shift solenoid E (monitor)"),
                new Description(new LocalizedText("Shift solenoid E (monitor)", "Shift solenoid E (monitor)")),
                shiftSolenoidEMonitor,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("TCC solenoid (monitor)", "TCC solenoid (monitor)"),
                new Description(new LocalizedText("TCC solenoid (monitor)", "TCC solenoid (monitor)")),
                tccSolenoidMonitor,
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Timing solenoid (monitor)", "Timing solenoid (monitor)"),
                new Description(new LocalizedText("Timing solenoid (monitor)", "Timing solenoid (monitor)")),
                timingSolenoidMonitor,
                false
        ));
        entries.add(new ParameterEntry(
                params.pairCombined.first,
                new Description(params.pairCombined.second),
                entryGauges.combinedChannel,
                false
        ));
        // On position 48, bits 0, 1, 2, 5, 6 and 7 have named switches. This entry and coolant
        // signal-2 use their own label pairs instead of the baseline pair.
        entries.add(new ParameterEntry(
                new LocalizedText("Mode select switch", "Mode select switch"),
                new Description(new LocalizedText("Mode select switch", "Mode select switch")),
                new SwitchScaling(48, 0, new Pair2(new LocalizedText("Power", "Power"), new LocalizedText("Normal",
                        "Normal"))),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("4WD Low switch", "4WD Low switch"),
                new Description(new LocalizedText("4WD Low switch", "4WD Low switch")),
                new SwitchScaling(48, 1, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("D-range signal", "D-range signal"),
                new Description(new LocalizedText("D-range signal", "D-range signal")),
                new SwitchScaling(48, 2, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Engine coolant temp. signal-2", "Engine coolant temp. signal-2"),
                new Description(new LocalizedText("Engine coolant temp. signal-2", "Engine coolant temp. signal-2")),
                new SwitchScaling(48, 5, StatusLabels.INSTANCE.lowHighPair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("A/C switch", "A/C switch"),
                new Description(new LocalizedText("A/C switch", "A/C switch")),
                new SwitchScaling(48, 6, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Brake switch", "Brake switch"),
                new Description(new LocalizedText("Brake switch", "Brake switch")),
                new SwitchScaling(48, 7, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        // On position 49, bits 0, 1, 2 and 5 have named switches, and the coolant signal-1 entry
        // below uses a custom "Very Low"/"Low/High" pair.
        entries.add(new ParameterEntry(
                new LocalizedText("Slip control signal 1", "Slip control signal 1"),
                new Description(new LocalizedText("Slip control signal 1", "Slip control signal 1")),
                new SwitchScaling(49, 0, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Slip control signal 2", "Slip control signal 2"),
                new Description(new LocalizedText("Slip control signal 2", "Slip control signal 2")),
                new SwitchScaling(49, 1, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Torque reduction signal", "Torque reduction signal"),
                new Description(new LocalizedText("Torque reduction signal", "Torque reduction signal")),
                new SwitchScaling(49, 2, StatusLabels.INSTANCE.baselinePair),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Engine coolant temp. signal-1", "Engine coolant temp. signal-1"),
                new Description(new LocalizedText("Engine coolant temp. signal-1", "Engine coolant temp. signal-1")),
                new SwitchScaling(49, 5, new Pair2(new LocalizedText("Very Low", "Very Low"), new LocalizedText("Low/High",
                        "Low/High"))),
                false
        ));
        // Each "Bits" entry has no description and reads the bit list given to IndexedValueMapper.
        // The hex in each label is the first argument (44 = 0x2C, 46 = 0x2E, 47 = 0x2F, 48 = 0x30,
        // 49 = 0x31). Checked position by position, each list holds exactly the bits that no named
        // switch above reads. For example, 46 has named switches on 0, 1, 3, 4 and 7, leaving 6, 5
        // and 2. Adding a named switch should remove its bit from the matching list.
        entries.add(new ParameterEntry(
                new LocalizedText("Bits (2C)", "Bits (2C)"),
                NoneValue.instance,
                new IndexedValueMapper(44, CoreConfig.ofInts(7, 3, 2, 1, 0)),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Bits (2E)", "Bits (2E)"),
                NoneValue.instance,
                new IndexedValueMapper(46, CoreConfig.ofInts(6, 5, 2)),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Bits (2F)", "Bits (2F)"),
                NoneValue.instance,
                new IndexedValueMapper(47, CoreConfig.ofInts(6, 5, 2)),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Bits (30)", "Bits (30)"),
                NoneValue.instance,
                new IndexedValueMapper(48, CoreConfig.ofInts(4, 3)),
                false
        ));
        entries.add(new ParameterEntry(
                new LocalizedText("Bits (31)", "Bits (31)"),
                NoneValue.instance,
                new IndexedValueMapper(49, CoreConfig.ofInts(7, 6, 4, 3)),
                false
        ));
    }

    @Override
    public final Option getGaugeFactory() {
        // The same gauge set object is returned on every call, namely the one whose gauges several
        // entries use.
        return signalSet;
    }
}
