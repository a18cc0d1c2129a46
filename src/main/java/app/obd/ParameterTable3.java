/*
 * Builds one fixed table of vehicle readings and hands each one out through the MetricGroupBase
 * getters. Every reading is created once in the constructor from a number, a localized unit and,
 * for the scaled kinds, a factor and an offset; the final fields never change after that. Several
 * fields share objects: timeParameter, timeUnit and statusUnit all hold
 * DefaultSourceCatalog.INSTANCE, timeSlot wraps the object also held in sampleIntervalSensor, and
 * limitTable and counterUnit reuse entries of ObdPidCatalog2.INSTANCE. Getters return
 * FormattedNumberSource for plain readings and AbstractQuery for the rest, so callers get the same
 * instances on every call.
 */
package app.obd;

public final class ParameterTable3 extends MetricGroupBase {
    public final OffsetScaling voltageSensor;
    public final OffsetScaling temperatureSensor;
    public final OffsetScaling pressureSensor;
    public final SensorSpec engineSpeedSensor;
    public final OffsetScaling speedSensor;
    public final OffsetScaling odometerSensor;
    public final SensorSpec accelerationSensor;
    public final ScaledByteReader throttleSensor;
    public final ScaledByteReader fuelPressureSensor;
    public final ScaledByteReader barometricSensor;
    public final SensorSpec batterySensor;
    public final ScaledByteReader fuelLevelSensor;
    public final SensorSpec sampleIntervalSensor;
    public final DefaultSourceCatalog timeParameter;
    public final DelayedStep timeSlot;
    public final DelayedStep tickParameter;
    public final ScaledByteReader sensorFieldA;
    public final ScaledByteReader sensorFieldB;
    public final ScaledByteReader sensorFieldC;
    public final ScaledByteReader sensorFieldD;
    public final ScaledByteReader sensorFieldE;
    public final ScaledByteReader sensorFieldF;
    public final ScaledByteReader sensorFieldG;
    public final PairedValue limitTable;
    public final DefaultSourceCatalog timeUnit;
    public final ScaledByteReader counterUnit;
    public final DefaultSourceCatalog statusUnit;

    public ParameterTable3() {
        // Dereferencing UnitDefs.INSTANCE makes sure that class is initialized, and getClass()
        // throws NullPointerException if its singleton is unset, before the unit helpers below are
        // used.
        UnitDefs.INSTANCE.getClass();
        this.voltageSensor = new OffsetScaling(8, UnitDefs.celsius(), 1, -40);
        this.temperatureSensor = new OffsetScaling(42, UnitDefs.celsius(), 1, -40);
        LocalizedText localized = new LocalizedText("kPa", "кПа");
        // Same initialization check as above, here for ByteToIntValueGetter, before the first
        // OffsetScaling that follows it.
        ByteToIntValueGetter.INSTANCE.getClass();
        this.pressureSensor = new OffsetScaling(41, localized, 1, 0);
        // 0.25 is the engine speed factor; read as factor times raw value plus offset, a raw 3000
        // gives 750.0 rpm.
        this.engineSpeedSensor = new SensorSpec(35, new LocalizedText("rpm", "об/мин"), 0.25d, 0.0d);
        this.speedSensor = new OffsetScaling(40, new LocalizedText("km/h", "км/ч"), 1, 0);
        this.odometerSensor = new OffsetScaling(43, UnitDefs.celsius(), 1, -40);
        this.accelerationSensor = new SensorSpec(38, new LocalizedText("gm/s", "г/сек"), 0.01d, 0.0d);
        // 0.39215686274509803 equals 100/255, so under factor times raw a full-scale raw 255 shows
        // as 100 percent and raw 0 as 0.
        this.throttleSensor = new ScaledByteReader(64, UnitDefs.percent(), 0.39215686274509803d, 0.0d);
        this.fuelPressureSensor = new ScaledByteReader(44, new LocalizedText("kPa", "кПа"), 1.0d, 0.0d);
        // Uses the same first argument, 44, as fuelPressureSensor but multiplies by 7.50061561303,
        // the number of mmHg in one kPa, so a raw 100 would show as about 750.06 mmHg.
        this.barometricSensor = new ScaledByteReader(44, new LocalizedText("mmHg", "мм рт.ст."), 7.50061561303d, 0.0d);
        this.batterySensor = new SensorSpec(97, new LocalizedText("V", "В"), 0.001d, 0.0d);
        // Factor 0.5 with offset -64.0: under factor times raw plus offset, raw 128 gives 0.0 and
        // raw 0 gives -64.0.
        this.fuelLevelSensor = new ScaledByteReader(27, UnitDefs.percent(), 0.5d, -64.0d);
        // Kept in a local because this same instance is also wrapped by timeSlot below.
        SensorSpec scaledSensor = new SensorSpec(23, new LocalizedText("ms", "мсек"), 0.001d, 0.0d);
        this.sampleIntervalSensor = scaledSensor;
        // One shared singleton: timeParameter, timeUnit and statusUnit all point at it, and
        // tickParameter wraps it.
        DefaultSourceCatalog defaultSourceCatalog = DefaultSourceCatalog.INSTANCE;
        this.timeParameter = defaultSourceCatalog;
        FuelLoopLabels.INSTANCE.getClass();
        // timeSlot and tickParameter wrap the sample-interval parameter and the shared catalog
        // with the numbers 15 and 16; any state change in a wrapped object is seen through both
        // the plain field and its wrapper.
        this.timeSlot = new DelayedStep(15, scaledSensor);
        this.tickParameter = new DelayedStep(16, defaultSourceCatalog);
        // Fields A to F share factor 0.78125, which is 100/128, and offset -100.0, so raw 128
        // lands on 0 percent, raw 0 on -100 and raw 255 on 99.21875; only their first argument
        // differs, and C takes 21 while D and E take 19 and 20.
        this.sensorFieldA = new ScaledByteReader(17, UnitDefs.percent(), 0.78125d, -100.0d);
        this.sensorFieldB = new ScaledByteReader(18, UnitDefs.percent(), 0.78125d, -100.0d);
        this.sensorFieldC = new ScaledByteReader(21, UnitDefs.percent(), 0.78125d, -100.0d);
        this.sensorFieldD = new ScaledByteReader(19, UnitDefs.percent(), 0.78125d, -100.0d);
        this.sensorFieldE = new ScaledByteReader(20, UnitDefs.percent(), 0.78125d, -100.0d);
        this.sensorFieldF = new ScaledByteReader(22, UnitDefs.percent(), 0.78125d, -100.0d);
        // Field G uses the unsigned 100/255 factor with no offset, like throttleSensor, rather
        // than the signed scale of A to F.
        this.sensorFieldG = new ScaledByteReader(99, UnitDefs.percent(), 0.39215686274509803d, 0.0d);
        ObdPidCatalog2 obdPidCatalog2 = ObdPidCatalog2.INSTANCE;
        // Pairs two existing catalog entries instead of building new parameters, so limitTable
        // shares them with every other user of ObdPidCatalog2.INSTANCE.
        this.limitTable = new PairedValue(obdPidCatalog2.o2Bank1Sensor1Voltage, obdPidCatalog2.afSensorCurrent);
        this.timeUnit = defaultSourceCatalog;
        this.counterUnit = obdPidCatalog2.o2Bank1Sensor2Voltage;
        this.statusUnit = defaultSourceCatalog;
    }

    @Override
    public FormattedNumberSource getVoltageSensor() {
        return this.voltageSensor;
    }

    @Override
    public FormattedNumberSource getTemperatureSensor() {
        return this.temperatureSensor;
    }

    @Override
    public FormattedNumberSource getPressureSensor() {
        return this.pressureSensor;
    }

    @Override
    public FormattedNumberSource getEngineSpeedSensor() {
        return this.engineSpeedSensor;
    }

    @Override
    public FormattedNumberSource getSpeedSensor() {
        return this.speedSensor;
    }

    @Override
    public FormattedNumberSource getOdometerSensor() {
        return this.odometerSensor;
    }

    @Override
    public FormattedNumberSource getAccelerationSensor() {
        return this.accelerationSensor;
    }

    @Override
    public FormattedNumberSource getThrottleSensor() {
        return this.throttleSensor;
    }

    @Override
    public FormattedNumberSource getFuelPressureSensor() {
        return this.fuelPressureSensor;
    }

    @Override
    public FormattedNumberSource getBarometricSensor() {
        return this.barometricSensor;
    }

    @Override
    public FormattedNumberSource getBatterySensor() {
        return this.batterySensor;
    }

    @Override
    public FormattedNumberSource getFuelLevelSensor() {
        return this.fuelLevelSensor;
    }

    @Override
    public FormattedNumberSource getSampleIntervalSensor() {
        return this.sampleIntervalSensor;
    }

    @Override
    public FormattedNumberSource getTimeParameter() {
        return this.timeParameter;
    }

    @Override
    public AbstractQuery getTimeSlot() {
        return this.timeSlot;
    }

    @Override
    public FormattedNumberSource getSensorFieldB() {
        return this.sensorFieldB;
    }

    /**
     * Hands out tickParameter, the wrapper built around the shared catalog with number 16.
     */
    @Override
    public AbstractQuery fuelRateEntry() {
        return this.tickParameter;
    }

    @Override
    public FormattedNumberSource getSensorFieldA() {
        return this.sensorFieldA;
    }

    @Override
    public FormattedNumberSource getSensorFieldC() {
        return this.sensorFieldC;
    }

    @Override
    public FormattedNumberSource getSensorFieldD() {
        return this.sensorFieldD;
    }

    @Override
    public FormattedNumberSource getSensorFieldE() {
        return this.sensorFieldE;
    }

    @Override
    public FormattedNumberSource getSensorFieldF() {
        return this.sensorFieldF;
    }

    @Override
    public FormattedNumberSource getSensorFieldG() {
        return this.sensorFieldG;
    }

    @Override
    public AbstractQuery getTimeUnit() {
        return this.timeUnit;
    }

    @Override
    public AbstractQuery getCounterUnit() {
        return this.counterUnit;
    }

    @Override
    public AbstractQuery getStatusUnit() {
        return this.statusUnit;
    }

    @Override
    public AbstractQuery getLimitTable() {
        return this.limitTable;
    }
}
