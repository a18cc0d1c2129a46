/*
 * Builds a fixed set of gauge readers and signal queries once, in the constructor, and returns
 * them through the GaugeFactory accessors, each of which just returns one final field. Simple
 * readers are created here from an id, a unit and a factor, or a factor and an offset. The rest
 * come from the shared EcuSignalCatalog, either directly or combined into an rpm range, a shift
 * label, a pair channel and a channel over five solenoid signal pairs.
 */
package app.obd;

public final class GaugeSet extends GaugeFactory {

    public final ScaledByteReader speedGauge;
    public final OffsetScaling speedUnit;
    public final ScaledByteReader voltageGauge;
    public final OffsetScaling temperatureGauge;
    public final ScaledByteReader throttleGauge;
    public final SensorSpec rpmGauge;
    public final OffsetScaling rpmUnit;
    public final RangeSpec rpmRange;
    public final ShiftLabel sensorSet;
    public final PairChannel pairChannel;
    public final TextStreamOperator combinedChannel;

    public GaugeSet() {
        // getClass calls here and below only force a NullPointerException if the singleton is
        // null.
        UnitDefs.INSTANCE.getClass();
        // The factor equals 100/255, so 255 times it is 100, matching the percent unit.
        this.speedGauge = new ScaledByteReader(9, UnitDefs.percent(), 0.39215686274509803, 0.0);
        LocalizedText kmh = new LocalizedText("km/h", "\u043a\u043c/\u0447");
        ByteToIntValueGetter.INSTANCE.getClass();
        this.speedUnit = new OffsetScaling(12, kmh, 1, 0);
        // The factor equals 20/255; 255 times it is 20.
        this.voltageGauge = new ScaledByteReader(13, new LocalizedText("V", "\u0412"), 0.0784313725490196, 0.0);
        this.temperatureGauge = new OffsetScaling(14, UnitDefs.celsius(), 1, -40);
        EcuSignalCatalog catalog = EcuSignalCatalog.INSTANCE;
        // The same catalog object as dutySignal below, which is also passed into the shift label.
        this.throttleGauge = catalog.dutySignal;
        SensorSpec rpmSpec;
        // Kept in a local as well because the rpm range below is built from it.
        this.rpmGauge = rpmSpec = new SensorSpec(35, new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 0.25, 0.0);
        this.rpmUnit = new OffsetScaling(37, UnitDefs.celsius(), 1, -40);
        // Combines a scaling under id 25 with factor 25 and offset -3200, the rpm spec and the
        // catalog rpm sensor through GaugeFactory.create.
        this.rpmRange = GaugeFactory.create(new OffsetScaling(25, new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 25, -3200), rpmSpec, catalog.rpmSensor);
        SwitchScaling overDriveSwitch = catalog.overDriveSwitch;
        EnumScaling gearRange = catalog.gearRange;
        EnumScaling gearSignal = catalog.gearSignal;
        NoneValue none = NoneValue.INSTANCE;
        ScaledByteReader dutySignal = catalog.dutySignal;
        Description shiftNote = catalog.shiftNote;
        // Built from the catalog's overdrive switch, gear range, gear signal, duty signal and
        // shift note, with NoneValue in the fourth position.
        this.sensorSet = new ShiftLabel(overDriveSwitch, gearRange, gearSignal, none, dutySignal, shiftNote);
        OffsetScaling rpmSensor = catalog.rpmSensor;
        OffsetScaling auxRpmSignal = catalog.auxRpmSignal;
        this.pairChannel = new PairChannel(rpmSensor, auxRpmSignal);
        Creator factory = ProtocolsHolder.INSTANCE;
        CoreConfig config = CoreConfig.INSTANCE;
        // Each pair joins one solenoid's control and monitor signals under a one-letter tag.
        SignalPair solenoidA = new SignalPair(catalog.shiftSolenoidAControl, catalog.shiftSolenoidAMonitor, 'a');
        SignalPair solenoidB = new SignalPair(catalog.shiftSolenoidBControl, catalog.shiftSolenoidBMonitor, 'b');
        SignalPair solenoidE = new SignalPair(catalog.shiftSolenoidEControl, catalog.shiftSolenoidEMonitor, 'e');
        SignalPair timingSolenoid = new SignalPair(catalog.timingSolenoidControl, catalog.timingSolenoidMonitor, 't');
        SignalPair tccSolenoid = new SignalPair(catalog.tccSolenoidControl, catalog.tccSolenoidMonitor, 'l');
        // Array order a, b, e, t, l fixes the order of the pairs in the combined channel.
        SignalPair[] pairArray = new SignalPair[5];
        pairArray[0] = solenoidA;
        pairArray[1] = solenoidB;
        pairArray[2] = solenoidE;
        pairArray[3] = timingSolenoid;
        pairArray[4] = tccSolenoid;
        config.getClass();
        // The array goes through CoreConfig.ofArray and the protocol factory, and the result is
        // cast to ByteList before it is wrapped.
        ByteList pairList = (ByteList) factory.create(CoreConfig.ofArray(pairArray));
        this.combinedChannel = new TextStreamOperator(pairList);
    }

    /**
     * Each override returns the field shown, whatever its name suggests: speedUnits gives the
     * percent reader, distanceUnits the km/h scaling, volumeUnits the 20/255 volt reader, rpmUnits
     * the combined rpm range.
     */
    @Override
    public final FormattedNumberSource speedUnits() {
        return this.speedGauge;
    }

    @Override
    public final FormattedNumberSource distanceUnits() {
        return this.speedUnit;
    }

    @Override
    public final FormattedNumberSource volumeUnits() {
        return this.voltageGauge;
    }

    @Override
    public final FormattedNumberSource fuelUnits() {
        return temperatureGauge;
    }

    @Override
    public final AbstractQuery speedScale() {
        return this.throttleGauge;
    }

    @Override
    public final FormattedNumberSource pressureUnits() {
        return this.rpmGauge;
    }

    @Override
    public final FormattedNumberSource temperatureUnits() {
        return this.rpmUnit;
    }

    @Override
    public final FormattedNumberSource rpmUnits() {
        return this.rpmRange;
    }

    @Override
    public final AbstractQuery speedScaleRef() {
        return this.sensorSet;
    }

    @Override
    public final AbstractQuery rpmScale() {
        return this.pairChannel;
    }

    @Override
    public final AbstractQuery pressureScale() {
        return combinedChannel;
    }
}
