/*
 * Singleton ProtocolGroup for group 0xCD, created by its static initializer. It holds one engine
 * speed record whose label and group come from EngineRpm.
 */
package app.obd;

public final class EngineSpeedParameters extends ProtocolGroup {
    public static EngineSpeedParameters instance;

    static {
        new EngineSpeedParameters();
    }

    public EngineSpeedParameters() {
        super(0xCD);
        EngineSpeedParameters.instance = this;
        DataPair tup = EngineRpm.INSTANCE;
        // Same SensorSpec type as the engine speed entry in SensorParameters, but with 5 as the
        // first argument and 1.0 in place of 0.25.
        SensorSpec spec = new SensorSpec(
                5,
                ParamFactory.create(
                        UnitDefs.instance,
                        "rpm",
                        "\u043e\u0431/\u043c\u0438\u043d"
                ),
                1.0d,
                0.0d
        );
        AnswerRecord record = new AnswerRecord(tup.second, new Description(tup.first), spec, false);
        this.parameters.add(record);
    }
}
