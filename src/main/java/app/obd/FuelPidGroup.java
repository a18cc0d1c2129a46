/*
 * Singleton protocol group, built with 166, that registers three fuel parameters. Fuel pressure
 * and desired fuel pressure use kPa with 10.0; metering unit duty uses percent with 0.01. Each
 * AnswerRecord pairs an English/Russian label and a description of the same text with its sensor
 * spec, and passes false.
 */
package app.obd;

public final class FuelPidGroup extends ProtocolGroup {

    public FuelPidGroup() {
        super(166);
        // Sets instance during construction; the static block then assigns the same object again.
        FuelPidGroup.instance = this;

        SensorSpec entry1 = new SensorSpec(0x20, ParamFactory.create(UnitDefs.INSTANCE, "kPa", "кПа"), 10.0, 0.0);
        this.parameters.append(new AnswerRecord(new LocalizedText("Fuel pressure", "Fuel pressure"), new Description(new LocalizedText("Fuel pressure", "Fuel pressure")), entry1, false));
        // This unit is built directly as LocalizedText, while the first uses ParamFactory with the
        // same strings.
        SensorSpec entry2 = new SensorSpec(0x22, new LocalizedText("kPa", "кПа"), 10.0, 0.0);
        this.parameters.append(new AnswerRecord(new LocalizedText("Desired fuel pressure", "Desired fuel pressure"), new Description(new LocalizedText("Desired fuel pressure", "Desired fuel pressure")), entry2, false));

        SensorSpec entry3 = new SensorSpec(0x28, UnitDefs.percent(), 0.01, 0.0);
        this.parameters.append(new AnswerRecord(new LocalizedText("Metering unit duty", "Metering unit duty"), new Description(new LocalizedText("Metering unit duty", "Metering unit duty")), entry3, false));

    }

    public static FuelPidGroup instance;

    static
    {
        instance = new FuelPidGroup();
    }
}
