/*
 * Protocol group 160, created once when the class loads, that adds three parameters in this order:
 * desired idle speed, engine speed, and a km/h value labelled by OutputSignals. Each one pairs a
 * label and a Description with a SensorSpec that holds the numbers 8, 10 or 12, a unit, a factor
 * and 0.0.
 */
package app.obd;

public final class SpeedParameters extends ProtocolGroup
{
    public static SpeedParameters instance;

    public SpeedParameters() {
        super(160);
        instance = this;
        // Only the first unit is built through ParamFactory.create; the other two use
        // LocalizedText directly.
        SensorSpec unapply = new SensorSpec(8, ParamFactory.create(UnitDefs.INSTANCE, "rpm", "\u043E\u0431/\u043C\u0438\u043D"), 1.0, 0.0);
        this.parameters.add(new AnswerRecord(new LocalizedText("Desired idle speed", "Desired idle speed"), new Description(new LocalizedText("Desired idle speed", "Desired idle speed")), (SensorSpec)unapply, false));
        unapply = new SensorSpec(10, new LocalizedText("rpm", "\u043E\u0431/\u043C\u0438\u043D"), 1.0, 0.0);
        this.parameters.add(new AnswerRecord(EngineRpm.INSTANCE.second, new Description(EngineRpm.INSTANCE.first), (SensorSpec)unapply, false));
        // The only spec with a factor of 0.01; the other two use 1.0.
        unapply = new SensorSpec(12, new LocalizedText("km/h", "\u043A\u043C/\u0447"), 0.01, 0.0);
        this.parameters.add(new AnswerRecord(OutputSignals.instance.second, new Description(OutputSignals.instance.first), (SensorSpec)unapply, false));
    }

    static {
        new SpeedParameters();
    }
}
