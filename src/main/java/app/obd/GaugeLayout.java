/*
 * Builds, once, the readings a gauge screen draws on: byte readers defined here with offsets,
 * scales and units, readings shared from PidCatalog4, and combined sources for rpm, the shift
 * label, shaft speeds and solenoid text. Each accessor override returns one field unchanged, so
 * the reading a caller gets is set by that mapping; for example, speedUnits yields the byte-0x09
 * percent reading.
 */
package app.obd;

public final class GaugeLayout extends GaugeFactory {

    public final ScaledByteReader percentReading;
    public final OffsetScaling speedReading;
    public final ScaledByteReader voltageReading;
    public final OffsetScaling temperatureReading;
    public final ScaledByteReader vehicleSpeed;
    public final SensorSpec rpmReading;
    public final OffsetScaling secondTemperatureReading;
    public final CompositeSource rpmGauge;
    public final ShiftLabel shiftLabel;
    public final RatioFunction2 shaftSpeeds;
    public final TextStreamOperator solenoidStates;

    public GaugeLayout() {
        // 0.39215686274509803 is 100/255, so raw 255 reads 100 % and raw 51 reads 20 %.
        percentReading = new ScaledByteReader(0x09, UnitDefs.percent(), 0.39215686274509803, 0.0);
        speedReading = new OffsetScaling(0x0C, new LocalizedText("km/h", "км/ч"), 1, 0);
        // 0.0784313725490196 is 20/255, so raw 255 reads 20 V and raw 153 reads 12 V.
        voltageReading = new ScaledByteReader(0x0D, new LocalizedText("V", "В"), 0.0784313725490196, 0.0);
        // Factor 1 and offset -40 map raw 0 to -40 °C and raw 120 to 80 °C.
        temperatureReading = new OffsetScaling(0x0E, UnitDefs.celsius(), 1, -40);
        // The fields below hold the same objects as the shared PidCatalog4 instance.
        PidCatalog4 catalog = PidCatalog4.INSTANCE;
        vehicleSpeed = catalog.vehicleSpeed;
        // Factor 0.25 shows a raw count of 3200 as 800 rpm.
        rpmReading = new SensorSpec(0x23,
                new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
        secondTemperatureReading = new OffsetScaling(0x25, UnitDefs.celsius(), 1, -40);
        // With scale-then-offset, factor 25 and offset -3200 put raw 128 at 0 rpm, raw 0 at -3200
        // and raw 255 at 3175. The second and third sources are combined with it by
        // GaugeFactory.create.
        rpmGauge = GaugeFactory.create(
                new OffsetScaling(0x19,
                        new LocalizedText("rpm", "об/мин"),
                        25, -3200),
                rpmReading,
                catalog.inputShaftSensor);
        // ShiftLabel's six sources go in this fixed order, with NoneValue in the fourth place,
        // where no reading is given.
        shiftLabel = new ShiftLabel(
                catalog.odSwitch,
                catalog.shiftPosition,
                catalog.gearMap,
                NoneValue.INSTANCE,
                catalog.vehicleSpeed,
                catalog.tccMonitorWrapper
        );
        // The input shaft is passed first and the output shaft second, so reversing them changes
        // the operand order RatioFunction2 sees.
        shaftSpeeds = new RatioFunction2(
                catalog.inputShaftSensor,
                catalog.outputShaftSensor
        );
        ProtocolsHolder lookup = ProtocolsHolder.INSTANCE;
        // Each pair links a control reading with its monitor reading under a one-letter tag; the
        // pairs in this order make up the solenoid text.
        Triple2[] pairs = new Triple2[]{
                new Triple2(catalog.solenoidAControl, catalog.solenoidAMonitor, 'a'),
                new Triple2(catalog.solenoidBControl, catalog.solenoidBMonitor, 'b'),
                new Triple2(catalog.solenoidEControl, catalog.solenoidEMonitor, 'e'),
                new Triple2(catalog.timingSolenoidControl, catalog.timingSolenoidMonitor, 't'),
                new Triple2(catalog.tccSolenoidControl, catalog.tccSolenoidMonitor, 'l')
        };
        // The cast expects listOf to return a ByteList; any other type throws ClassCastException
        // while the layout is built.
        ByteList decoder = (ByteList) lookup.listOf(CoreConfig.ofArray(pairs));
        solenoidStates = new TextStreamOperator(decoder);
    }

    @Override
    public final FormattedNumberSource speedUnits() {
        return percentReading;
    }

    @Override
    public final FormattedNumberSource distanceUnits() {
        return speedReading;
    }

    @Override
    public final FormattedNumberSource volumeUnits() {
        return voltageReading;
    }

    @Override
    public final FormattedNumberSource fuelUnits() {
        return temperatureReading;
    }

    @Override
    public final AbstractQuery speedScale() {
        return vehicleSpeed;
    }

    @Override
    public final FormattedNumberSource pressureUnits() {
        return rpmReading;
    }

    @Override
    public final FormattedNumberSource temperatureUnits() {
        return secondTemperatureReading;
    }

    @Override
    public final FormattedNumberSource rpmUnits() {
        return rpmGauge;
    }

    @Override
    public final AbstractQuery speedScaleRef() {
        return shiftLabel;
    }

    @Override
    public final AbstractQuery rpmScale() {
        return shaftSpeeds;
    }

    @Override
    public final AbstractQuery pressureScale() {
        return solenoidStates;
    }
}
