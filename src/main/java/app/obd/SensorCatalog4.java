/*
 * Builds a fixed catalog of gauge sources when constructed and serves them through the
 * GaugeFactory accessors. Some values are taken straight from TransmissionConfig.instance, others
 * are new readers pairing an integer with a LocalizedText unit and scaling constants, and three
 * are composites over transmission values. Each accessor returns the field in its body, whatever
 * its own name suggests.
 */
package app.obd;

public final class SensorCatalog4 extends GaugeFactory {
    public final ScaledByteReader fuelPressure;
    public final SensorSpec engineSpeed;
    public final CompositeSource engineSpeedScaled;
    public final TextStreamOperator groupValue;
    public final ShiftLabel fuelTrim;
    public final RatioFunction2 pairValue;
    public final ScaledByteReader percentValue;
    public final OffsetScaling speedValue;
    public final SensorSpec voltageValue;
    public final OffsetScaling coolantTemperature;
    public final OffsetScaling intakeTemperature;

    public SensorCatalog4() {
        UnitDefs unitDefs = UnitDefs.INSTANCE;
        unitDefs.getClass();
        this.percentValue = new ScaledByteReader(24, UnitDefs.percent(), 0.39215686274509803d, 0.0d);
        LocalizedText km2_h = new LocalizedText("km/h", "км/ч");
        this.speedValue = new OffsetScaling(16, km2_h, 1, 0);
        this.voltageValue = new SensorSpec(4, new LocalizedText("V", "В"), 0.001d, 0.0d);
        this.coolantTemperature = new OffsetScaling(6, UnitDefs.celsius(), 1, -40);
        TransmissionConfig transmissionConfig = TransmissionConfig.instance;
        // fuelPressure is the same object as pressureSolenoid, which fuelTrim also receives below,
        // so they share it.
        this.fuelPressure = transmissionConfig.pressureSolenoid;
        SensorSpec engineSpeed = new SensorSpec(27, new LocalizedText("rpm", "об/мин"), 0.25d, 0.0d);
        this.engineSpeed = engineSpeed;
        // engineSpeedScaled joins a new rpm reader with engineSpeed and the input shaft rpm
        // through GaugeFactory.create.
        this.engineSpeedScaled = GaugeFactory.create(new OffsetScaling(18, new LocalizedText("rpm", "об/мин"), 25, -3200), engineSpeed, transmissionConfig.inputShaftRpm);
        this.intakeTemperature = new OffsetScaling(29, UnitDefs.celsius(), 1, -40);
        SwitchScaling odSwitchState = transmissionConfig.odSwitchState;
        EnumScaling indexedSource = transmissionConfig.odSwitch;
        EnumScaling gearTable = transmissionConfig.gearTable;
        // lPositionSwitch is wrapped in a Description, while ShiftLabel's last argument is
        // NoneValue.
        Description lPosition = new Description(transmissionConfig.lPositionSwitch);
        ScaledByteReader percentReading = transmissionConfig.pressureSolenoid;
        this.fuelTrim = new ShiftLabel(odSwitchState, indexedSource, gearTable, lPosition, percentReading, NoneValue.instance);
        this.pairValue = new RatioFunction2(transmissionConfig.inputShaftRpm, transmissionConfig.outputShaftRpm);
        ProtocolsHolder protocolsHolder = ProtocolsHolder.INSTANCE;
        CoreConfig coreConfig = CoreConfig.instance;
        SwitchScaling sensorSpec = transmissionConfig.shiftSolenoidA;
        SwitchScaling sensorSpec2 = transmissionConfig.shiftSolenoidAMonitor;
        // Each Triple2 pairs a solenoid with its monitor and a letter; groupValue lists them in
        // the order a, b, e, t.
        Triple2 w6p1 = new Triple2(sensorSpec, sensorSpec2, 'a');
        Triple2 w6p2 = new Triple2(transmissionConfig.shiftSolenoidB, transmissionConfig.shiftSolenoidBMonitor, 'b');
        Triple2 w6p3 = new Triple2(transmissionConfig.shiftSolenoidE, transmissionConfig.shiftSolenoidEMonitor, 'e');
        Triple2 w6p4 = new Triple2(transmissionConfig.timingSolenoid, transmissionConfig.timingSolenoidMonitor, 't');
        coreConfig.getClass();
        this.groupValue = new TextStreamOperator((ByteList) protocolsHolder.listOf(CoreConfig.ofArray(new Triple2[]{w6p1, w6p2, w6p3, w6p4})));
    }

    @Override
    public final FormattedNumberSource speedUnits() {
        // speedUnits returns the percentage reader.
        return this.percentValue;
    }

    @Override
    public final FormattedNumberSource distanceUnits() {
        // distanceUnits returns the km/h reader.
        return this.speedValue;
    }

    @Override
    public final FormattedNumberSource volumeUnits() {
        // volumeUnits returns the volt reader with factor 0.001.
        return this.voltageValue;
    }

    @Override
    public final FormattedNumberSource fuelUnits() {
        // fuelUnits returns the coolant reader in Celsius with offset -40.
        return this.coolantTemperature;
    }

    @Override
    public final FormattedNumberSource pressureUnits() {
        // pressureUnits returns the rpm reader with factor 0.25.
        return this.engineSpeed;
    }

    @Override
    public final FormattedNumberSource rpmUnits() {
        // rpmUnits returns the composite rpm source.
        return this.engineSpeedScaled;
    }

    @Override
    public final FormattedNumberSource temperatureUnits() {
        // temperatureUnits returns the intake reader in Celsius.
        return this.intakeTemperature;
    }

    @Override
    public final AbstractQuery speedScaleRef() {
        // speedScaleRef returns the ShiftLabel over the switch, gear table and pressure values.
        return this.fuelTrim;
    }

    @Override
    public final AbstractQuery rpmScale() {
        // rpmScale returns the source built from input and output shaft rpm.
        return this.pairValue;
    }

    @Override
    public final AbstractQuery pressureScale() {
        // pressureScale returns the four-entry solenoid list.
        return this.groupValue;
    }

    @Override
    public final AbstractQuery speedScale() {
        // speedScale returns the shared pressureSolenoid reader.
        return this.fuelPressure;
    }
}
