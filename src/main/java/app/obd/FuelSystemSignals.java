/*
 * Builds a fixed table of four fuel-system readings for EngineUnit2, each an AnswerRecord whose
 * label and description carry the same text, appended to the inherited entries list in the order
 * shown.
 */
package app.obd;

public final class FuelSystemSignals extends AbstractAddressedRequest {
    public static FuelSystemSignals INSTANCE;

    static {
        // Class loading runs the constructor once, and the constructor stores itself in INSTANCE,
        // so INSTANCE is set as soon as the class initializes; any later construction replaces it.
        new FuelSystemSignals();
    }

    public FuelSystemSignals() {
        super(EngineUnit2.INSTANCE, "33920-68L0", "33920-68L0", 83);
        INSTANCE = this;

        // Rail pressure is the only ScaledWordValue here; the other three readings use SensorSpec
        // with two numbers after the unit.
        ScaledWordValue railPressure = new ScaledWordValue(2, ParamFactory.create(UnitDefs.INSTANCE, "kPa", "кПа"), 10.0);
        entries.add(new AnswerRecord(new LocalizedText("Fuel rail pressure", "Fuel rail pressure"), new Description(new LocalizedText("Fuel rail pressure", "Fuel rail pressure")), railPressure, false));
        SensorSpec fuelTemperature = new SensorSpec(6, UnitDefs.celsius(), 0.02, -40.0);
        entries.add(new AnswerRecord(new LocalizedText("Fuel temperature", "Fuel temperature"), new Description(new LocalizedText("Fuel temperature", "Fuel temperature")), fuelTemperature, false));
        SensorSpec fuelFlowActuator = new SensorSpec(9, UnitDefs.unitless(), 0.0015259021896696422, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Fuel flow actuator", "Fuel flow actuator"), new Description(new LocalizedText("Fuel flow actuator", "Fuel flow actuator")), fuelFlowActuator, false));
        SensorSpec totalInjectedFuel = new SensorSpec(15, new LocalizedText("mm³/str", "mm³/str"), 0.0029999999999999996, 0.0);
        entries.add(new AnswerRecord(new LocalizedText("Total injected fuel", "Total injected fuel"), new Description(new LocalizedText("Total injected fuel", "Total injected fuel")), totalInjectedFuel, false));
    }
}
