/*
 * Creates, at class load, the singleton BaseAddressHolder for AbsEspSystem2 at address 0x54. It
 * holds one TCS/ESP switch record whose SwitchScaling gets 0, 0 and a pair of two state labels.
 */
package app.obd;

public final class TcsSwitchParameters extends BaseAddressHolder {
    public static TcsSwitchParameters instance;

    static {
        new TcsSwitchParameters();
    }

    public TcsSwitchParameters() {
        super(AbsEspSystem2.INSTANCE, 0x54);
        // instance is assigned right after the superclass constructor and before the record is
        // added.
        TcsSwitchParameters.instance = this;

        LocalizedText _ref2 = LocalizedTextFactory.create("Supressed", "Supressed", CoreConfig.instance);
        LocalizedText _ref3 = new LocalizedText("Not pressed", "Not pressed");
        SwitchScaling _obj2 = new SwitchScaling(
                0, 0,
                new Pair2(_ref2, _ref3)
        );

        AnswerRecord ar = new AnswerRecord(new LocalizedText("TCS/ESP switch", "TCS/ESP switch"),
                new Description(new LocalizedText("TCS/ESP switch", "TCS/ESP switch")), _obj2, false);
        this.parameters.add(ar);
    }
}
