/*
 * A singleton that passes AbsEspSystem2.INSTANCE and 83 to BaseAddressHolder and registers a
 * single AnswerRecord. That record shows a two-state switch with the same English text for both
 * languages.
 */
package app.obd;

public final class StopLampMode extends BaseAddressHolder {
    public static StopLampMode instance;

    static {
        new StopLampMode();
    }

    public StopLampMode() {
        super(AbsEspSystem2.INSTANCE, 83);
        instance = this;
        StatusFactory statusFactory = StatusFactory.instance;
        CoreConfig coreConfig = CoreConfig.instance;
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        LocalizedText create = LocalizedTextFactory.create("Supressed", "Supressed", coreConfig);
        LocalizedText create2 = new LocalizedText("Not pressed", "Not pressed");
        // The pair's first text comes from LocalizedTextFactory with the shared CoreConfig and the
        // second is built directly; 0 and 2 are passed to the switch scaling together with them.
        SwitchScaling scaling = new SwitchScaling(0, 2, new Pair2(create, create2));
        // The title and the display label are separate LocalizedText objects with identical texts;
        // false is passed as the last flag.
        items.add(new AnswerRecord(new LocalizedText("Stop lamp suppression", "Stop lamp suppression"), new Description(new LocalizedText("Stop lamp suppression", "Stop lamp suppression")), scaling, false));
    }

}
