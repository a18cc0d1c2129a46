/*
 * Builds the gauge readings of one vehicle profile and hands them to GaugeFactory through its
 * overridden accessors, each of which returns one field unchanged. The plain readings are new
 * scaling objects whose constructors take an integer, a unit text in two languages, a factor and
 * an offset. The derived readings are built from items of the shared
 * TransmissionTestList.instance, so that instance must exist before this class is constructed.
 * Field initializers run in declaration order once the GaugeFactory constructor has returned,
 * which is why rpm precedes rpmSensor.
 */
package app.obd;

public final class GaugeProfile extends GaugeFactory {
    public final ScaledByteReader speedometer = new ScaledByteReader(
            24,
            UnitDefs.getUnit(),
            100.0 / 255.0,
            0.0);
    public final OffsetScaling speedSensor = new OffsetScaling(
            16,
            new LocalizedText("km/h", "км/ч"),
            1,
            0);
    public final SensorSpec voltage = new SensorSpec(
            4,
            new LocalizedText("V", "В"),
            0.001,
            0.0);
    public final OffsetScaling temperature = new OffsetScaling(
            6,
            UnitDefs.getTemperatureUnit(),
            1,
            -40);
    /**
     * Holds the same solenoid-current item object that lambda also receives, so both see one
     * shared object.
     */
    public final ScaledByteReader rpmGauge = TransmissionTestList.instance.solenoidCurrentItem;
    public final SensorSpec rpm = new SensorSpec(
            27,
            new LocalizedText("rpm", "об/мин"),
            0.25,
            0.0);
    /**
     * Combines a reading with factor 25 and offset -3200, the rpm spec above and the input RPM
     * item into one source; rpm must stay declared above this field so it is already set when read
     * here.
     */
    public final CompositeSource rpmSensor = GaugeFactory.create(
            new OffsetScaling(
                    18,
                    new LocalizedText("rpm", "об/мин"),
                    25,
                    -3200),
            rpm,
            TransmissionTestList.instance.rpmInputItem);
    public final OffsetScaling temperatureSensor = new OffsetScaling(
            29,
            UnitDefs.getTemperatureUnit(),
            1,
            -40);
    /**
     * Built from the input and output RPM items of the shared test list, in that order.
     */
    public final RatioFunction2 fuel = new RatioFunction2(
            TransmissionTestList.instance.rpmInputItem,
            TransmissionTestList.instance.rpmOutputItem);
    /**
     * GearLabelFunction receives these four test-list items in a fixed order, and the last one is
     * the same solenoid-current object as rpmGauge.
     */
    public final GearLabelFunction lambda = new GearLabelFunction(
            TransmissionTestList.instance.gearRangeItem,
            TransmissionTestList.instance.forcedFourPositionSwitch,
            TransmissionTestList.instance.speedSensorItem,
            TransmissionTestList.instance.solenoidCurrentItem);
    // Control/monitor item pairs of the shift solenoids, keyed by solenoid letter.
    public final TextStreamOperator parameterSet = new TextStreamOperator(
            (ByteList) ProtocolsHolder.INSTANCE.listOf(
                    CoreConfig.ofArray(new Triple2[]{
                            new Triple2(TransmissionTestList.instance.shiftSolenoidAControl, TransmissionTestList.instance.shiftSolenoidAMonitor, 'a'),
                            new Triple2(TransmissionTestList.instance.shiftSolenoidBControl, TransmissionTestList.instance.shiftSolenoidBMonitor, 'b'),
                            new Triple2(TransmissionTestList.instance.shiftSolenoidEControl, TransmissionTestList.instance.shiftSolenoidEMonitor, 'e')})));

    @Override
    public FormattedNumberSource speedUnits() {
        return speedometer;
    }

    @Override
    public FormattedNumberSource distanceUnits() {
        return speedSensor;
    }

    @Override
    public FormattedNumberSource volumeUnits() {
        return voltage;
    }

    @Override
    public FormattedNumberSource fuelUnits() {
        return temperature;
    }

    @Override
    public FormattedNumberSource pressureUnits() {
        return rpm;
    }

    @Override
    public FormattedNumberSource rpmUnits() {
        return rpmSensor;
    }

    @Override
    public FormattedNumberSource temperatureUnits() {
        return temperatureSensor;
    }

    @Override
    public AbstractQuery rpmScale() {
        return fuel;
    }

    @Override
    public AbstractQuery speedScaleRef() {
        return lambda;
    }

    @Override
    public AbstractQuery pressureScale() {
        return parameterSet;
    }

    @Override
    public AbstractQuery speedScale() {
        return rpmGauge;
    }
}
