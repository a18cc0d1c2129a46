/*
 * Builds a singleton table of five two-state switch readings under AbsEspSystem2.INSTANCE. The
 * static block constructs one instance, and the constructor stores it in INSTANCE before appending
 * one AnswerRecord per switch to the inherited parameters list. Each record holds a label, a
 * Description with the same text, a SwitchScaling and false. Every SwitchScaling here has 0 as its
 * first integer and a distinct second one (7, 1, 2, 3 and 4). Any further `new` call would replace
 * INSTANCE.
 */
package app.obd;

public final class BrakeInputSet extends BaseAddressHolder {
    public static BrakeInputSet INSTANCE;

    static {
        new BrakeInputSet();
    }

    public BrakeInputSet() {
        super(AbsEspSystem2.INSTANCE, 7);
        // INSTANCE is assigned after the super constructor returns but before any record is added,
        // so code that reads it during this constructor sees a list without these records.
        INSTANCE = this;

        StatusFactory factory = StatusFactory.instance;
        CoreConfig config = CoreConfig.instance;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        // Only "Set" is built through LocalizedTextFactory.create with CoreConfig.instance; "Not
        // Set" and every other text here is constructed directly.
        LocalizedText set = LocalizedTextFactory.create("Set", "Set", config);
        LocalizedText notSet = new LocalizedText("Not Set", "Not Set");
        SwitchScaling ignitionSense = new SwitchScaling(0, 7, new Pair2(set, notSet));
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Ignition sense", "Ignition sense"),
                new Description(new LocalizedText("Ignition sense", "Ignition sense")),
                ignitionSense,
                false
        ));

        LocalizedText depressed = new LocalizedText("Depressed", "Depressed");
        LocalizedText released = new LocalizedText("Released", "Released");
        SwitchScaling redundantBrake = new SwitchScaling(0, 1, new Pair2(depressed, released));
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Redundant brake switch", "Redundant brake switch"),
                new Description(new LocalizedText("Redundant brake switch", "Redundant brake switch")),
                redundantBrake,
                false
        ));

        StatusLabels statusLabels;
        // StatusLabels.INSTANCE is read once into statusLabels, and the TCS/ESP entry and both
        // pedal entries pass the same closedOpenPair reference.
        SwitchScaling tcsEsp = new SwitchScaling(0, 2, (statusLabels = StatusLabels.INSTANCE).closedOpenPair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("TCS/ESP switch", "TCS/ESP switch"),
                new Description(new LocalizedText("TCS/ESP switch", "TCS/ESP switch")),
                tcsEsp,
                false
        ));

        SwitchScaling pedalSw1 = new SwitchScaling(0, 3, statusLabels.closedOpenPair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Pedal SW1 normal close", "Pedal SW1 normal close"),
                new Description(new LocalizedText("Pedal SW1 normal close", "Pedal SW1 normal close")),
                pedalSw1,
                false
        ));

        SwitchScaling pedalSw2 = new SwitchScaling(0, 4, statusLabels.closedOpenPair);
        this.parameters.add(new AnswerRecord(
                new LocalizedText("Pedal SW2 normal close", "Pedal SW2 normal close"),
                new Description(new LocalizedText("Pedal SW2 normal close", "Pedal SW2 normal close")),
                pedalSw2,
                false
        ));
    }
}
