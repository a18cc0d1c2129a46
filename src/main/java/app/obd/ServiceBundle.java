/*
 * Builds a metric group from another one. Each of the driver's reading and query slots is passed
 * with make to a mapping call, and the result goes into a final field that the matching accessor
 * returns. Number slots go through RequirementMapper.map and query slots through
 * ResponseUtil.resolve. All mapping happens once, in the constructor. Field names do not follow
 * the accessors that return them, so each field's source is noted on it.
 */
package app.obd;

public final class ServiceBundle extends MetricGroupBase {
    /**
     * Built from driver.rpm() and returned by rpm().
     */
    public final FormattedNumberSource waveLight;
    /**
     * Built from driver.filterA() and returned by filterA().
     */
    public final AbstractQuery waveLightQuery;
    /**
     * Built from driver.throttle() and returned by throttle().
     */
    public final FormattedNumberSource dpfCapacity;
    /**
     * Built from driver.engineLoad() and returned by engineLoad().
     */
    public final FormattedNumberSource fuelInTank;
    /**
     * Built from driver.fuelRate() and returned by fuelRate().
     */
    public final FormattedNumberSource fuelPressure;
    /**
     * Built from driver.minSpeed() and returned by minSpeed().
     */
    public final FormattedNumberSource dpfEmergencyRegen;
    /**
     * Built from driver.maf() and returned by maf().
     */
    public final FormattedNumberSource daikinTemp;
    /**
     * Built from driver.intakeTemp() and returned by intakeTemp().
     */
    public final FormattedNumberSource dpfLeftPressure;
    /**
     * Built from driver.coolant() and returned by coolant().
     */
    public final FormattedNumberSource daikinPressure;
    /**
     * Built from driver.boost() and returned by boost().
     */
    public final FormattedNumberSource lastFuelInjection;
    /**
     * Built from driver.egr() and returned by egr().
     */
    public final FormattedNumberSource fuelSet2;
    /**
     * Built from driver.lambda() and returned by lambda().
     */
    public final FormattedNumberSource camshaftPosition;
    /**
     * Built from driver.timer() and returned by timer().
     */
    public final FormattedNumberSource crankshaftPosition;
    /**
     * Built from driver.speedPrimary() and returned by speedPrimary().
     */
    public final FormattedNumberSource reductant;
    /**
     * Built from driver.speedSecondary() and returned by speedSecondary().
     */
    public final FormattedNumberSource dpfRightPressure;
    /**
     * Built from driver.gear() and returned by gear().
     */
    public final FormattedNumberSource dpfTempDesired;
    /**
     * Built from driver.clutch() and returned by clutch().
     */
    public final FormattedNumberSource dpfRightTemp;
    /**
     * Built from driver.odometer() and returned by odometer().
     */
    public final FormattedNumberSource idleRpm;
    /**
     * Built from driver.torque() and returned by torque().
     */
    public final FormattedNumberSource hpfpRpm;
    /**
     * Built from driver.filterB() and returned by filterB().
     */
    public final AbstractQuery dynamicQuery;
    /**
     * Built from driver.filterC() and returned by filterC().
     */
    public final AbstractQuery auxiliaryQuery;
    /**
     * Built from driver.filterD() and returned by filterD().
     */
    public final AbstractQuery closingQuery;
    /**
     * Built from driver.voltage() and returned by voltage().
     */
    public final FormattedNumberSource mainCounters;
    /**
     * Built from driver.ignition() and returned by ignition().
     */
    public final FormattedNumberSource param5dff;

    /**
     * The constructor reads each driver accessor once. A null driver throws NullPointerException
     * on the first call, before any field is set.
     */
    public ServiceBundle(final MetricGroupBase driver, final AbstractFunction make) {
        // The two fuel-rate queries are resolved first; their fields are declared near the end of
        // the class but, being final, must be assigned here.
        primaryQuery = ResponseUtil.resolve(driver.fuelRateFilter(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        secondaryQuery = ResponseUtil.resolve(driver.fuelRateEntry(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        // The cast throws ClassCastException during construction if the mapper returns anything
        // other than a FormattedNumberSource.
        waveLight = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.rpm(), make);
        dpfCapacity = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.throttle(), make);
        fuelInTank = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.engineLoad(), make);
        fuelPressure = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.fuelRate(), make);
        dpfEmergencyRegen = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.minSpeed(), make);
        daikinTemp = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.maf(), make);
        dpfLeftPressure = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.intakeTemp(), make);
        daikinPressure = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.coolant(), make);
        lastFuelInjection = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.boost(), make);
        fuelSet2 = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.egr(), make);
        camshaftPosition = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.lambda(), make);
        crankshaftPosition = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.timer(), make);
        reductant = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.speedPrimary(), make);
        dpfRightPressure = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.speedSecondary(), make);
        dpfTempDesired = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.gear(), make);
        dpfRightTemp = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.clutch(), make);
        idleRpm = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.odometer(), make);
        hpfpRpm = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.torque(), make);
        mainCounters = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.voltage(), make);
        param5dff = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.ignition(), make);
        // Query slots go through ResponseUtil.resolve with a ClassBinding. Number slots pass the same
        // three values directly to RequirementMapper.
        waveLightQuery = ResponseUtil.resolve(driver.filterA(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        dynamicQuery = ResponseUtil.resolve(driver.filterB(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        auxiliaryQuery = ResponseUtil.resolve(driver.filterC(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        closingQuery = ResponseUtil.resolve(driver.filterD(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        // ratio is mapped last, after the four filter queries; an exception from any mapping call
        // escapes the constructor, so no object is returned.
        trailingRequirement = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.ratio(), make);
    }

    /**
     * Each accessor only returns its stored field, so repeated calls give the same object and
     * never reach the driver again.
     */
    @Override
    public final FormattedNumberSource rpm() {
        return this.waveLight;
    }

    @Override
    public final FormattedNumberSource throttle() {
        return this.dpfCapacity;
    }

    @Override
    public final FormattedNumberSource engineLoad() {
        return this.fuelInTank;
    }

    @Override
    public final FormattedNumberSource fuelRate() {
        return this.fuelPressure;
    }

    @Override
    public final FormattedNumberSource minSpeed() {
        return this.dpfEmergencyRegen;
    }

    @Override
    public final FormattedNumberSource maf() {
        return this.daikinTemp;
    }

    @Override
    public final FormattedNumberSource intakeTemp() {
        return this.dpfLeftPressure;
    }

    @Override
    public final FormattedNumberSource coolant() {
        return this.daikinPressure;
    }

    @Override
    public final FormattedNumberSource boost() {
        return this.lastFuelInjection;
    }

    @Override
    public final FormattedNumberSource egr() {
        return this.fuelSet2;
    }

    @Override
    public final FormattedNumberSource lambda() {
        return this.camshaftPosition;
    }

    @Override
    public final FormattedNumberSource timer() {
        return this.crankshaftPosition;
    }

    @Override
    public final FormattedNumberSource speedPrimary() {
        return this.reductant;
    }

    @Override
    public final FormattedNumberSource speedSecondary() {
        return this.dpfRightPressure;
    }

    @Override
    public final FormattedNumberSource gear() {
        return this.dpfTempDesired;
    }

    @Override
    public final FormattedNumberSource clutch() {
        return this.dpfRightTemp;
    }

    @Override
    public final FormattedNumberSource odometer() {
        return this.idleRpm;
    }

    @Override
    public final FormattedNumberSource torque() {
        return this.hpfpRpm;
    }

    @Override
    public final AbstractQuery filterB() {
        return this.dynamicQuery;
    }

    @Override
    public final AbstractQuery filterA() {
        return this.waveLightQuery;
    }

    @Override
    public final AbstractQuery filterC() {
        return this.auxiliaryQuery;
    }

    @Override
    public final AbstractQuery filterD() {
        return this.closingQuery;
    }

    @Override
    public final FormattedNumberSource voltage() {
        return this.mainCounters;
    }

    @Override
    public final FormattedNumberSource ignition() {
        return this.param5dff;
    }

    /**
     * Built from driver.ratio() and returned by ratio().
     */
    public final FormattedNumberSource trailingRequirement;

    @Override
    public final FormattedNumberSource ratio() {
        return this.trailingRequirement;
    }

    /**
     * Built from driver.fuelRateFilter() and returned by fuelRateFilter().
     */
    public final AbstractQuery primaryQuery;

    @Override
    public final AbstractQuery fuelRateFilter() {
        return this.primaryQuery;
    }

    /**
     * Built from driver.fuelRateEntry() and returned by fuelRateEntry().
     */
    public final AbstractQuery secondaryQuery;

    @Override
    public final AbstractQuery fuelRateEntry() {
        return this.secondaryQuery;
    }

}
