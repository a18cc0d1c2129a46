package app.obd;

/**
 * Per-vehicle copy of a driver's parameter set. Every requirement and query the driver exposes is
 * mapped once with the same make function and stored in a final field. Its getter then returns
 * that value unchanged.
 */
public final class ServiceBundle extends ParameterBundle {
    public final Requirement waveLight;
    public final AbstractQuery waveLightQuery;
    public final Requirement dpfCapacity;
    public final Requirement fuelInTank;
    public final Requirement fuelPressure;
    public final Requirement dpfEmergencyRegen;
    public final Requirement daikinTemp;
    public final Requirement dpfLeftPressure;
    public final Requirement daikinPressure;
    public final Requirement lastFuelInjection;
    public final Requirement fuelSet2;
    public final Requirement camshaftPosition;
    public final Requirement crankshaftPosition;
    public final Requirement reductant;
    public final Requirement dpfRightPressure;
    public final Requirement dpfTempDesired;
    public final Requirement dpfRightTemp;
    public final Requirement idleRpm;
    public final Requirement hpfpRpm;
    public final AbstractQuery dynamicQuery;
    public final AbstractQuery auxiliaryQuery;
    public final AbstractQuery closingQuery;
    public final Requirement mainCounters;
    public final Requirement param5dff;

    /**
     * Each slot is read through the driver's getter, so getters the driver overrides decide what
     * gets mapped. Every field is final, so each must be assigned exactly once here; a final field
     * left unassigned fails compilation.
     */
    public ServiceBundle(final ParameterBundle driver, final AbstractFunction make) {
        // All query slots use the same binding: NoneValue, AbstractQuery.class and an empty list.
        primaryQuery = QueryMapper.map(driver.primaryQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        secondaryQuery = QueryMapper.map(driver.secondaryQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        // The cast throws ClassCastException during construction if the mapper returns anything
        // other than a Requirement.
        waveLight = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.waveLight(), make);
        dpfCapacity = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.dpfCapacity(), make);
        fuelInTank = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.fuelInTank(), make);
        fuelPressure = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.fuelPressure(), make);
        dpfEmergencyRegen = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.dpfEmergencyRegen(), make);
        daikinTemp = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.daikinTemp(), make);
        dpfLeftPressure = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.dpfLeftPressure(), make);
        daikinPressure = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.daikinPressure(), make);
        lastFuelInjection = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.lastFuelInjection(), make);
        fuelSet2 = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.fuelSet2(), make);
        camshaftPosition = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.camshaftPosition(), make);
        crankshaftPosition = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.crankshaftPosition(), make);
        reductant = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.reductant(), make);
        dpfRightPressure = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.dpfRightPressure(), make);
        dpfTempDesired = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.dpfTempDesired(), make);
        dpfRightTemp = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.dpfRightTemp(), make);
        idleRpm = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.idleRpm(), make);
        hpfpRpm = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.hpfpRpm(), make);
        mainCounters = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.mainCounters(), make);
        param5dff = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.param5dff(), make);
        // Query slots go through QueryMapper with a ClassBinding. Requirement slots pass the same
        // three values directly to RequirementMapper.
        waveLightQuery = QueryMapper.map(driver.waveLightQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        dynamicQuery = QueryMapper.map(driver.dynamicQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        auxiliaryQuery = QueryMapper.map(driver.auxiliaryQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        closingQuery = QueryMapper.map(driver.closingQuery(), make, new ClassBinding(NoneValue.instance, AbstractQuery.class, EmptyList.instance));
        // trailingRequirement, primaryQuery and secondaryQuery are declared further down but are
        // assigned here like the rest. Field position does not matter for assignment.
        trailingRequirement = (Requirement) RequirementMapper.map(NoneValue.instance, Requirement.class, EmptyList.instance, driver.trailingRequirement(), make);
    }

    /**
     * Each getter returns the instance fixed at construction, so repeated calls never map again.
     */
    @Override
    public final Requirement waveLight() {
        return this.waveLight;
    }

    @Override
    public final Requirement dpfCapacity() {
        return this.dpfCapacity;
    }

    @Override
    public final Requirement fuelInTank() {
        return this.fuelInTank;
    }

    @Override
    public final Requirement fuelPressure() {
        return this.fuelPressure;
    }

    @Override
    public final Requirement dpfEmergencyRegen() {
        return this.dpfEmergencyRegen;
    }

    @Override
    public final Requirement daikinTemp() {
        return this.daikinTemp;
    }

    @Override
    public final Requirement dpfLeftPressure() {
        return this.dpfLeftPressure;
    }

    @Override
    public final Requirement daikinPressure() {
        return this.daikinPressure;
    }

    @Override
    public final Requirement lastFuelInjection() {
        return this.lastFuelInjection;
    }

    @Override
    public final Requirement fuelSet2() {
        return this.fuelSet2;
    }

    @Override
    public final Requirement camshaftPosition() {
        return this.camshaftPosition;
    }

    @Override
    public final Requirement crankshaftPosition() {
        return this.crankshaftPosition;
    }

    @Override
    public final Requirement reductant() {
        return this.reductant;
    }

    @Override
    public final Requirement dpfRightPressure() {
        return this.dpfRightPressure;
    }

    @Override
    public final Requirement dpfTempDesired() {
        return this.dpfTempDesired;
    }

    @Override
    public final Requirement dpfRightTemp() {
        return this.dpfRightTemp;
    }

    @Override
    public final Requirement idleRpm() {
        return this.idleRpm;
    }

    @Override
    public final Requirement hpfpRpm() {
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
    public final Requirement mainCounters() {
        return this.mainCounters;
    }

    @Override
    public final Requirement param5dff() {
        return this.param5dff;
    }

    public final Requirement trailingRequirement;

    @Override
    public final Requirement trailingRequirement() {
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
