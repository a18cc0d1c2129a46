/*
 * Registers, as a singleton, the readings for address 20 of AbsEspSystem2: battery voltage from
 * byte 0 and valve feed from byte 2. Both use a ScaledByteReader with 0.1 and 5.0. It is created
 * when the class loads.
 */
package app.obd;

public final class ValveFeedSetup extends BaseAddressHolder {
    public static ValveFeedSetup instance;
    public ValveFeedSetup() {
        super(AbsEspSystem2.INSTANCE, 20);
        instance = this;
        DataPair batteryVoltage = BatteryVoltage.instance;
        ScaledByteReader voltageReader = new ScaledByteReader(0, ParamFactory.create(UnitDefs.INSTANCE, "V", "В"), 0.1, 5.0);
        // The battery entry reuses the shared BatteryVoltage labels, taking its name from second
        // and its description from first.
        this.parameters.add(new AnswerRecord(batteryVoltage.second, new Description(batteryVoltage.first), voltageReader, false));
        // The valve feed unit is a plain LocalizedText rather than one made by ParamFactory, and
        // its name has no Russian translation.
        ScaledByteReader valveFeedPayload = new ScaledByteReader(2, new LocalizedText("V", "В"), 0.1, 5.0);
        this.parameters.add(new AnswerRecord(new LocalizedText("Valve feed", "Valve feed"),
                new Description(new LocalizedText("Valve feed", "Valve feed")), valveFeedPayload, false));
    }
    static {
        new ValveFeedSetup();
    }
}
