/*
 * Builds one fixed set of readings. Each reading is made from an integer first argument, a
 * localized unit and two numbers, and the set is served to GaugeFactory's accessor methods. Some
 * readings are composite: the tachometer combines a signal with the rpm spec and transmission
 * pulley speed, and the status reading maps raw codes to labels. Several accessors return fields
 * whose names differ from the accessor, so each reading's identity comes from the field it
 * returns.
 */
package app.obd;

public final class VehiclePidSet extends GaugeFactory {
    public final RatioLabelFunction ranges;
    public final EnumScaling status;
    public final ParenthesizedPair selectorGear;
    public final OffsetScaling coolantTemp;
    public final OffsetScaling intakeTemp;
    public final ScaledByteReader throttle;
    public final CompositeSource tachometer;
    public final OffsetScaling speed;
    public final SensorSpec rpm;
    public final SensorSpec voltage;
    public final DefaultSourceCatalog defaults;

    public VehiclePidSet() {
        LocalizedText raw = ParamFactory.create(UnitDefs.INSTANCE, "km/h", "км/ч");
        OffsetScaling multiplication = new OffsetScaling(0, raw, 1, 0);
        this.speed = multiplication;

        // This rpm spec serves directly as one reading and also feeds the tachometer composite.
        SensorSpec rpm = new SensorSpec(4, new LocalizedText("rpm", "об/мин"), 0.25, 0.0);
        this.rpm = rpm;

        LocalizedText rawRpm = new LocalizedText("rpm", "об/мин");
        OffsetScaling signal = new OffsetScaling(14, rawRpm, 1, 0);
        TransmissionSignals motor = TransmissionSignals.INSTANCE;
        // Combines byte 14, the rpm spec and the transmission's primary pulley speed into
        // one source.
        this.tachometer = GaugeFactory.create(signal, rpm, motor.primaryPulleySpeed);

        LocalizedText temp = UnitDefs.celsius();
        // The coolant and intake temperatures share the Celsius unit and a factor of 1, and differ
        // in first argument and offset (-50 against -40).
        OffsetScaling factor = new OffsetScaling(19, temp, 1, -50);
        this.coolantTemp = factor;

        LocalizedText airTemp = UnitDefs.celsius();
        OffsetScaling factor1 = new OffsetScaling(20, airTemp, 1, -40);
        this.intakeTemp = factor1;

        SensorSpec volts = new SensorSpec(21, new LocalizedText("V", "В"), 0.001, 0.0);
        this.voltage = volts;

        ScaledByteReader percent = new ScaledByteReader(23, UnitDefs.percent(), 0.39215686274509803, 0.0);
        this.throttle = percent;

        SensorSpec primary = motor.primaryPulleySpeed;
        SensorSpec secondary = motor.secondaryPulleySpeed;
        SensorSpec ratio = motor.gearActualRatio;
        // Built from the primary and secondary pulley speeds and the actual gear ratio.
        RatioLabelFunction ranges = new RatioLabelFunction(primary, secondary, ratio);
        this.ranges = ranges;

        CommonLabels labels = CommonLabels.INSTANCE;
        CoreConfig cfg = CoreConfig.instance;

        Converter raw0 = cfg.locale;
        StatusFactory indexers = StatusFactory.INSTANCE;
        Pair2 he = new Pair2(0, "Release");
        Pair2 so = new Pair2(1, "Slip");
        // Codes 1 and 2 both carry "Slip", so those two raw values show the same text.
        Pair2 so1 = new Pair2(2, "Slip");
        Pair2 co = new Pair2(3, "Connect");
        Enumeration diffEntries = (Enumeration) raw0.query(CoreConfig.ofArray(new Pair2[]{he, so, so1, co}));

        ToLabelFunction transform = new ToLabelFunction();
        // The pairs are passed to the locale's query and the result is compiled through
        // ToLabelFunction before EnumScaling uses it.
        Enumeration labelEnum = diffEntries.compileWith(transform);

        EnumScaling status = new EnumScaling(74, labelEnum);
        this.status = status;

        EnumScaling selector = motor.gearSelector;
        // Pairs the transmission selector with its manual gear position.
        this.selectorGear = new ParenthesizedPair(selector, motor.manualGearPosition);

        this.defaults = DefaultSourceCatalog.INSTANCE;
    }

    @Override
    public final AbstractQuery speedScale() {
        // Returns the selector paired with its manual gear position.
        return this.selectorGear;
    }

    @Override
    public final FormattedNumberSource speedUnits() {
        // Returns the throttle reading in percent.
        return this.throttle;
    }

    @Override
    public final FormattedNumberSource rpmUnits() {
        return this.tachometer;
    }

    @Override
    public final FormattedNumberSource pressureUnits() {
        // Returns the plain rpm spec, while rpmUnits returns the combined tachometer.
        return this.rpm;
    }

    @Override
    public final FormattedNumberSource fuelUnits() {
        // Returns the coolant temperature reading.
        return this.coolantTemp;
    }

    @Override
    public final FormattedNumberSource temperatureUnits() {
        // Returns the intake air temperature reading.
        return this.intakeTemp;
    }

    @Override
    public final AbstractQuery rpmScale() {
        // Returns the pulley and gear-ratio labeller.
        return this.ranges;
    }

    @Override
    public final AbstractQuery speedScaleRef() {
        return this.status;
    }

    @Override
    public final FormattedNumberSource distanceUnits() {
        // Returns the km/h speed reading.
        return this.speed;
    }

    @Override
    public final FormattedNumberSource volumeUnits() {
        // Returns the voltage reading.
        return this.voltage;
    }

   @Override
   public final AbstractQuery pressureScale() {
       return this.defaults;
   }
}
