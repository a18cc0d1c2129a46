/*
 * Defines a request set for ECallDefinition.instance as a singleton that stores itself in
 * INSTANCE. It then appends four satellite readings to the inherited parameters list: time, speed,
 * satellite count and system type. Unlike EcuParamsSet, it does not call prepare() before adding.
 */
package app.obd;

public final class GpsParamsSet extends AbstractAddressedRequest {
    public static GpsParamsSet INSTANCE;

    static {
        new GpsParamsSet();
    }

    public GpsParamsSet() {
        super(ECallDefinition.instance, "38960-54P1", "38960-54P1", 6);
        INSTANCE = this;
        // Time is read by a FourByteReader at position 0 with factor 1.0; the next reading starts
        // at position 19.
        FourByteReader timeProc = new FourByteReader(0, CommonLabels.INSTANCE.EMPTY, 1.0);
        parameters.add(new AnswerRecord(new LocalizedText("Time (SAT)", "Time (SAT)"),
                new Description(new LocalizedText("Time (SAT)", "Time (SAT)")), timeProc, false));
        SensorSpec speedProc = new SensorSpec(19, ParamFactory.create(UnitDefs.SPEED, "km/h", "км/ч"),
                0.003906309605554284, 0.0);
        parameters.add(new AnswerRecord(new LocalizedText("Speed (SAT)", "Speed (SAT)"),
                new Description(new LocalizedText("Speed (SAT)", "Speed (SAT)")), speedProc, false));
        OffsetScaling satCountProc = new OffsetScaling(21, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("Number of satellites (SAT)", "Number of satellites (SAT)"),
                new Description(new LocalizedText("Number of satellites (SAT)", "Number of satellites (SAT)")), satCountProc,
                false));
        OffsetScaling satTypeProc = new OffsetScaling(22, CommonLabels.INSTANCE.EMPTY, 1, 0);
        parameters.add(new AnswerRecord(new LocalizedText("Satellite system type (SAT)", "Satellite system type (SAT)"),
                new Description(new LocalizedText("Satellite system type (SAT)", "Satellite system type (SAT)")), satTypeProc,
                false));
    }
}
