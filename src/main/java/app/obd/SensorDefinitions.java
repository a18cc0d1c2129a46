/*
 * Builds the single protocol group created at class load, passing 163 to ProtocolGroup and adding
 * two sensor parameters, EGR position and MAF. Each is an AnswerRecord holding a name, an optional
 * description and a SensorSpec.
 */
package app.obd;

public final class SensorDefinitions extends ProtocolGroup {
    public static SensorDefinitions instance;

    static {
        new SensorDefinitions();
    }

    public SensorDefinitions() {
        super(163);
        instance = this;
        UnitDefs.instance.getClass();

        // EGR position takes its unit from UnitDefs.percent(), while MAF below carries its own
        // mg/str label.
        SensorSpec egrPos = new SensorSpec(
                0,
                UnitDefs.percent(),
                0.012207034409094378,
                0.0
        );
        // Each record reuses its name text as its description and passes false as its last
        // argument.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("EGR position", "EGR position"),
                        new Description(new LocalizedText("EGR position", "EGR position")),
                        egrPos,
                        false
                )
        );

        SensorSpec maf = new SensorSpec(
                37,
                new LocalizedText("mg/str", "mg/str"),
                0.1,
                0.0
        );
        // MAF is added after EGR position, so it follows it in parameters.
        this.parameters.add(
                new AnswerRecord(
                        new LocalizedText("MAF", "MAF"),
                        new Description(new LocalizedText("MAF", "MAF")),
                        maf,
                        false
                )
        );
    }
}
