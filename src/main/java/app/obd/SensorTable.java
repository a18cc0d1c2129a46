/*
 * Supplies a MetricGroupBase with one fixed set of readers built in the constructor and returns
 * them through the base class's accessors. Most readers get an integer, a unit and two further
 * numbers, while the two DelayedStep counters get an integer and one of the delay specs. The
 * accessors only return the stored fields, so repeated calls yield the same objects. rpm() gives
 * out a catalog object taken from a static field rather than a reader.
 */
package app.obd;

public final class SensorTable extends MetricGroupBase
{
    public final OffsetScaling coolantTemp;
    public final ScaledByteReader intakeTemp;
    public final ScaledByteReader oilTemp;
    public final ScaledByteReader fuelTemp;
    public final ScaledByteReader ambientTemp;
    public final OffsetScaling mapPressure;
    public final SensorSpec engineSpeed;
    public final OffsetScaling vehicleSpeed;
    public final OffsetScaling airTemp;
    public final SensorSpec accelRate;
    public final ScaledByteReader throttlePosition;
    public final ScaledByteReader boostPressure;
    public final ScaledByteReader barometricPressure;
    public final ScaledByteReader egtTemp;
    public final ScaledByteReader catTemp;
    public final ScaledByteReader batteryVoltage;
    public final SensorSpec ignitionDelay;
    public final SensorSpec injectionDelay;
    public final ScaledByteReader fuelLevel;
    public final DelayedStep ignitionDelayCounter;
    public final DelayedStep injectionDelayCounter;
    public final ScaledByteReader sensorVoltageA;
    public final ScaledByteReader sensorVoltageB;
    public final ScaledByteReader sensorVoltageC;
    public final ScaledByteReader sensorVoltageD;
    public final ScaledByteReader lambdaRatio;
    /**
     * Taken from the static DefaultSourceCatalog.INSTANCE when the table is built, so every
     * SensorTable holds the object that field referred to then.
     */
    public final DefaultSourceCatalog lockState = DefaultSourceCatalog.INSTANCE;

    /**
     * ignitionDelay and injectionDelay must be assigned before the DelayedStep counters that take
     * them; Java rejects reading these blank finals earlier. boostPressure and barometricPressure
     * both start from 41 with different numbers and units, and sensorVoltageB and sensorVoltageC
     * take 31 and 30, not in alphabetical order.
     */
    public SensorTable()
    {
        coolantTemp = new OffsetScaling(14, UnitDefs.instance.celsius(), 1, -40);
        intakeTemp = new ScaledByteReader(15, UnitDefs.percent(), 0.78125, -100.0);
        oilTemp = new ScaledByteReader(16, UnitDefs.percent(), 0.78125, -100.0);
        fuelTemp = new ScaledByteReader(17, UnitDefs.percent(), 0.78125, -100.0);
        ambientTemp = new ScaledByteReader(18, UnitDefs.percent(), 0.78125, -100.0);
        mapPressure = new OffsetScaling(19, new LocalizedText("kPa", "\u043a\u041f\u0430"), 1, 0);
        engineSpeed = new SensorSpec(20, new LocalizedText("rpm", "\u043e\u0431/\u043c\u0438\u043d"), 0.25, 0.0);
        vehicleSpeed = new OffsetScaling(22, new LocalizedText("km/h", "\u043a\u043c/\u0447"), 1, 0);
        airTemp = new OffsetScaling(24, UnitDefs.instance.celsius(), 1, -40);
        accelRate = new SensorSpec(25, new LocalizedText("gm/s", "\u0433/\u0441\u0435\u043a"), 0.01, 0.0);
        throttlePosition = new ScaledByteReader(27, UnitDefs.percent(), 0.39215686274509803, 0.0);
        boostPressure = new ScaledByteReader(41, new LocalizedText("kPa", "\u043a\u041f\u0430"), 0.5, 0.0);
        barometricPressure = new ScaledByteReader(41, new LocalizedText("mmHg", "\u043c\u043c \u0440\u0442.\u0441\u0442."), 3.750307806515, 0.0);
        egtTemp = new ScaledByteReader(47, UnitDefs.percent(), 0.78125, -100.0);
        catTemp = new ScaledByteReader(48, UnitDefs.percent(), 0.78125, -100.0);
        batteryVoltage = new ScaledByteReader(49, new LocalizedText("V", "\u0412"), 0.0784313725490196, 0.0);
        ignitionDelay = new SensorSpec(37, new LocalizedText("ms", "\u043c\u0441\u0435\u043a"), 0.001, 0.0);
        injectionDelay = new SensorSpec(39, new LocalizedText("ms", "\u043c\u0441\u0435\u043a"), 0.001, 0.0);
        fuelLevel = new ScaledByteReader(23, UnitDefs.degrees(), 0.5, -64.0);
        ignitionDelayCounter = new DelayedStep(11, ignitionDelay);
        injectionDelayCounter = new DelayedStep(12, injectionDelay);
        sensorVoltageA = new ScaledByteReader(29, new LocalizedText("V", "\u0412"), 0.005, 0.0);
        sensorVoltageB = new ScaledByteReader(31, new LocalizedText("V", "\u0412"), 0.005, 0.0);
        sensorVoltageC = new ScaledByteReader(30, new LocalizedText("V", "\u0412"), 0.005, 0.0);
        sensorVoltageD = new ScaledByteReader(32, new LocalizedText("V", "\u0412"), 0.005, 0.0);
        lambdaRatio = new ScaledByteReader(52, UnitDefs.percent(), 0.39215686274509803, 0.0);
    }

    @Override
    public final FormattedNumberSource rpm()
    {
        return lockState;
    }

    @Override
    public final FormattedNumberSource coolant()
    {
        return coolantTemp;
    }

    /**
     * Accessor names come from the base class and do not match field names: egr() returns the
     * field intakeTemp, while each accessor still returns a distinct field.
     */
    @Override
    public final FormattedNumberSource egr()
    {
        return intakeTemp;
    }

    @Override
    public final FormattedNumberSource timer()
    {
        return oilTemp;
    }

    @Override
    public final FormattedNumberSource gear()
    {
        return fuelTemp;
    }

    @Override
    public final FormattedNumberSource clutch()
    {
        return ambientTemp;
    }

    @Override
    public final FormattedNumberSource engineLoad()
    {
        return mapPressure;
    }

    /**
     * fuelRate() returns the engineSpeed spec, the one built with 20 and the rpm unit text.
     */
    @Override
    public final FormattedNumberSource fuelRate()
    {
        return engineSpeed;
    }

    @Override
    public final FormattedNumberSource minSpeed()
    {
        return vehicleSpeed;
    }

    /**
     * Returns airTemp; the field called intakeTemp is what egr() returns.
     */
    @Override
    public final FormattedNumberSource intakeTemp()
    {
        return airTemp;
    }

    @Override
    public final FormattedNumberSource maf()
    {
        return accelRate;
    }

    @Override
    public final FormattedNumberSource throttle()
    {
        return throttlePosition;
    }

    @Override
    public final FormattedNumberSource boost()
    {
        return boostPressure;
    }

    /**
     * odometer() returns barometricPressure, the mmHg reader that shares 41 with boost()'s kPa
     * reader.
     */
    @Override
    public final FormattedNumberSource odometer()
    {
        return barometricPressure;
    }

    @Override
    public final FormattedNumberSource torque()
    {
        return egtTemp;
    }

    @Override
    public final FormattedNumberSource ratio()
    {
        return catTemp;
    }

    @Override
    public final FormattedNumberSource voltage()
    {
        return batteryVoltage;
    }

    /**
     * This is the object passed to ignitionDelayCounter's constructor, so speedPrimary() and
     * fuelRateFilter() are tied to the same spec.
     */
    @Override
    public final FormattedNumberSource speedPrimary()
    {
        return ignitionDelay;
    }

    @Override
    public final FormattedNumberSource speedSecondary()
    {
        return injectionDelay;
    }

    @Override
    public final FormattedNumberSource ignition()
    {
        return fuelLevel;
    }

    /**
     * The counters are DelayedStep objects returned as AbstractQuery; 11 goes with ignition and 12
     * with injection.
     */
    @Override
    public final AbstractQuery fuelRateFilter()
    {
        return ignitionDelayCounter;
    }

    @Override
    public final AbstractQuery fuelRateEntry()
    {
        return injectionDelayCounter;
    }

    /**
     * ScaledByteReader objects serve here as AbstractQuery and elsewhere as FormattedNumberSource,
     * so that class satisfies both return types.
     */
    @Override
    public final AbstractQuery filterA()
    {
        return sensorVoltageA;
    }

    @Override
    public final AbstractQuery filterB()
    {
        return sensorVoltageB;
    }

    /**
     * filterC() returns the reader built with 30, and filterB() the one with 31.
     */
    @Override
    public final AbstractQuery filterC()
    {
        return sensorVoltageC;
    }

    @Override
    public final AbstractQuery filterD()
    {
        return sensorVoltageD;
    }

    /**
     * lambdaRatio has the same unit and numbers as throttlePosition; only its first argument, 52
     * instead of 27, differs.
     */
    @Override
    public final FormattedNumberSource lambda()
    {
        return lambdaRatio;
    }
}
