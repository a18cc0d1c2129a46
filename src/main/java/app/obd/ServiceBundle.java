package app.obd;

/**
 * Per-vehicle copy of a driver's parameter set. Every requirement and query the driver exposes is
 * mapped once with the same make function and stored in a final field. Its getter then returns
 * that value unchanged.
 */
public final class ServiceBundle extends ParameterBundle {
    public final FormattedNumberSource waveLight;
    public final AbstractQuery waveLightQuery;
    public final FormattedNumberSource dpfCapacity;
    public final FormattedNumberSource fuelInTank;
    public final FormattedNumberSource fuelPressure;
    public final FormattedNumberSource dpfEmergencyRegen;
    public final FormattedNumberSource daikinTemp;
    public final FormattedNumberSource dpfLeftPressure;
    public final FormattedNumberSource daikinPressure;
    public final FormattedNumberSource lastFuelInjection;
    public final FormattedNumberSource fuelSet2;
    public final FormattedNumberSource camshaftPosition;
    public final FormattedNumberSource crankshaftPosition;
    public final FormattedNumberSource reductant;
    public final FormattedNumberSource dpfRightPressure;
    public final FormattedNumberSource dpfTempDesired;
    public final FormattedNumberSource dpfRightTemp;
    public final FormattedNumberSource idleRpm;
    public final FormattedNumberSource hpfpRpm;
    public final AbstractQuery dynamicQuery;
    public final AbstractQuery auxiliaryQuery;
    public final AbstractQuery closingQuery;
    public final FormattedNumberSource mainCounters;
    public final FormattedNumberSource param5dff;

    /**
     * Each slot is read through the driver's getter, so getters the driver overrides decide what
     * gets mapped. Every field is final, so each must be assigned exactly once here; a final field
     * left unassigned fails compilation.
     */
    public ServiceBundle(final ParameterBundle driver, final AbstractFunction make) {
        // All query slots use the same binding: NoneValue, AbstractQuery.class and an empty list.
        primaryQuery = ResponseUtil.resolve(driver.primaryQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        secondaryQuery = ResponseUtil.resolve(driver.secondaryQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        // The cast throws ClassCastException during construction if the mapper returns anything
        // other than a FormattedNumberSource.
        waveLight = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.waveLight(), make);
        dpfCapacity = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.dpfCapacity(), make);
        fuelInTank = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.fuelInTank(), make);
        fuelPressure = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.fuelPressure(), make);
        dpfEmergencyRegen = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.dpfEmergencyRegen(), make);
        daikinTemp = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.daikinTemp(), make);
        dpfLeftPressure = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.dpfLeftPressure(), make);
        daikinPressure = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.daikinPressure(), make);
        lastFuelInjection = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.lastFuelInjection(), make);
        fuelSet2 = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.fuelSet2(), make);
        camshaftPosition = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.camshaftPosition(), make);
        crankshaftPosition = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.crankshaftPosition(), make);
        reductant = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.reductant(), make);
        dpfRightPressure = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.dpfRightPressure(), make);
        dpfTempDesired = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.dpfTempDesired(), make);
        dpfRightTemp = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.dpfRightTemp(), make);
        idleRpm = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.idleRpm(), make);
        hpfpRpm = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.hpfpRpm(), make);
        mainCounters = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.mainCounters(), make);
        param5dff = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.param5dff(), make);
        // Query slots go through QueryMapper with a ClassBinding. FormattedNumberSource slots pass the same
        // three values directly to RequirementMapper.
        waveLightQuery = ResponseUtil.resolve(driver.waveLightQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        dynamicQuery = ResponseUtil.resolve(driver.dynamicQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        auxiliaryQuery = ResponseUtil.resolve(driver.auxiliaryQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        closingQuery = ResponseUtil.resolve(driver.closingQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        // trailingRequirement, primaryQuery and secondaryQuery are declared further down but are
        // assigned here like the rest. Field position does not matter for assignment.
        trailingRequirement = (FormattedNumberSource) RequirementMapper.map(NoneValue.instance, FormattedNumberSource.class, EmptyList.instance, driver.trailingRequirement(), make);
    }

    /**
     * Each getter returns the instance fixed at construction, so repeated calls never map again.
     */
    @Override
    public final FormattedNumberSource waveLight() {
        return this.waveLight;
    }

    @Override
    public final FormattedNumberSource dpfCapacity() {
        return this.dpfCapacity;
    }

    @Override
    public final FormattedNumberSource fuelInTank() {
        return this.fuelInTank;
    }

    @Override
    public final FormattedNumberSource fuelPressure() {
        return this.fuelPressure;
    }

    @Override
    public final FormattedNumberSource dpfEmergencyRegen() {
        return this.dpfEmergencyRegen;
    }

    @Override
    public final FormattedNumberSource daikinTemp() {
        return this.daikinTemp;
    }

    @Override
    public final FormattedNumberSource dpfLeftPressure() {
        return this.dpfLeftPressure;
    }

    @Override
    public final FormattedNumberSource daikinPressure() {
        return this.daikinPressure;
    }

    @Override
    public final FormattedNumberSource lastFuelInjection() {
        return this.lastFuelInjection;
    }

    @Override
    public final FormattedNumberSource fuelSet2() {
        return this.fuelSet2;
    }

    @Override
    public final FormattedNumberSource camshaftPosition() {
        return this.camshaftPosition;
    }

    @Override
    public final FormattedNumberSource crankshaftPosition() {
        return this.crankshaftPosition;
    }

    @Override
    public final FormattedNumberSource reductant() {
        return this.reductant;
    }

    @Override
    public final FormattedNumberSource dpfRightPressure() {
        return this.dpfRightPressure;
    }

    @Override
    public final FormattedNumberSource dpfTempDesired() {
        return this.dpfTempDesired;
    }

    @Override
    public final FormattedNumberSource dpfRightTemp() {
        return this.dpfRightTemp;
    }

    @Override
    public final FormattedNumberSource idleRpm() {
        return this.idleRpm;
    }

    @Override
    public final FormattedNumberSource hpfpRpm() {
        return this.hpfpRpm;
    }

    @Override
    public final AbstractQuery dynamicQuery() {
        return this.dynamicQuery;
    }

    @Override
    public final AbstractQuery waveLightQuery() {
        return this.waveLightQuery;
    }

    @Override
    public final AbstractQuery auxiliaryQuery() {
        return this.auxiliaryQuery;
    }

    @Override
    public final AbstractQuery closingQuery() {
        return this.closingQuery;
    }

    @Override
    public final FormattedNumberSource mainCounters() {
        return this.mainCounters;
    }

    @Override
    public final FormattedNumberSource param5dff() {
        return this.param5dff;
    }

    public final FormattedNumberSource trailingRequirement;

    @Override
    public final FormattedNumberSource trailingRequirement() {
        return this.trailingRequirement;
    }

    public final AbstractQuery primaryQuery;

    @Override
    public final AbstractQuery primaryQuery() {
        return this.primaryQuery;
    }

    public final AbstractQuery secondaryQuery;

    @Override
    public final AbstractQuery secondaryQuery() {
        return this.secondaryQuery;
    }

}
