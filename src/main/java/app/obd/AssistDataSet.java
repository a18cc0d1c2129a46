/*
 * Supplies this data set's concrete reading for each GaugeFactory slot. The accessor names do not
 * match what they return; for example, fuelUnits returns a Celsius reading at byte 4 with offset
 * -40. Field initializers run in declaration order before the constructor body, so a field may
 * only use the fields declared above it.
 */
package app.obd;

public final class AssistDataSet extends GaugeFactory {
    /**
     * Built from GearboxSignals' engine and turbine speed scales.
     */
    public final RatioFunction2 stateMachine = new RatioFunction2(GearboxSignals.instance.engineSpeedScale, GearboxSignals.instance.turbineSpeedScale);
    public final OffsetScaling speedGauge = new OffsetScaling((byte) 4, UnitDefs.celsius(), 1, -40);
    public final SensorSpec torqueMain = new SensorSpec((byte) 5, new LocalizedText("V", "В"), 0.001d, 0.0d);
    public final SensorSpec torqueSub = new SensorSpec((byte) 48, new LocalizedText("rpm", "об/мин"), 0.25d, 0.0d);
    public final ScaledByteReader assistStatus = GearboxSignals.instance.throttlePositionScale;
    public final OffsetScaling motorCurrent = new OffsetScaling((byte) 57, UnitDefs.celsius(), 1, -40);
    /**
     * Maps raw values 0 to 3 to the four labels through the locale query, compiled with
     * ToLabelFunction.
     */
    public final EnumScaling assistMode = new EnumScaling((byte) 83, ((Enumeration) CoreConfig.instance.locale.query(CoreConfig.ofArray(new Pair2[]{new Pair2(0, "Release"), new Pair2(1, "Slip-1"), new Pair2(2, "Slip-2"), new Pair2(3, "Connect")}))).compileWith(new ToLabelFunction()));
    /**
     * Reads this.torqueSub, which is already set only because it is declared earlier; moving this
     * line above it would pass null.
     */
    public final CompositeSource motorVoltage = GaugeFactory.create(new SensorSpec((byte) 96, new LocalizedText("rpm", "об/мин"), 0.25d, -8192.0d), this.torqueSub, GearboxSignals.instance.engineSpeedScale);
    public final OffsetScaling vehicleSpeed = new OffsetScaling((byte) 104, new LocalizedText("km/h", "км/ч"), 1, 0);
    public final DecodedValueFormatter modeSelector;
    public final TextStreamOperator faultChannel;

    public AssistDataSet() {
        // Receives this while faultChannel is still null, since that field is assigned on the next
        // line.
        this.modeSelector = new DecodedValueFormatter(this);
        // Two triples pair a source with a target and tag them 'a' and 'b'.
        this.faultChannel = new TextStreamOperator((ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new Triple2[]{new Triple2(GearboxSignals.instance.shiftSolenoidAControl, GearboxSignals.instance.shiftSolenoidAMonitor, (char) 97), new Triple2(GearboxSignals.instance.shiftSolenoidBControl, GearboxSignals.instance.shiftSolenoidBMonitor, (char) 98)})));
    }

    @Override // app.obd.GaugeFactory
    public final AbstractQuery rpmScale() {
        return this.stateMachine;
    }

    @Override // app.obd.GaugeFactory
    public final FormattedNumberSource fuelUnits() {
        return this.speedGauge;
    }

    @Override // app.obd.GaugeFactory
    public final FormattedNumberSource volumeUnits() {
        return this.torqueMain;
    }

    @Override // app.obd.GaugeFactory
    public final FormattedNumberSource pressureUnits() {
        return this.torqueSub;
    }

    @Override // app.obd.GaugeFactory
    public final FormattedNumberSource speedUnits() {
        return this.assistStatus;
    }

    @Override // app.obd.GaugeFactory
    public final FormattedNumberSource temperatureUnits() {
        return this.motorCurrent;
    }

    @Override // app.obd.GaugeFactory
    public final FormattedNumberSource rpmUnits() {
        return this.motorVoltage;
    }

    @Override // app.obd.GaugeFactory
    public final FormattedNumberSource distanceUnits() {
        return this.vehicleSpeed;
    }

    @Override // app.obd.GaugeFactory
    public final AbstractQuery speedScaleRef() {
        return this.modeSelector;
    }

    @Override // app.obd.GaugeFactory
    public final AbstractQuery pressureScale() {
        return this.faultChannel;
    }

    @Override // app.obd.GaugeFactory
    public final AbstractQuery speedScale() {
        return this.assistMode;
    }
}
