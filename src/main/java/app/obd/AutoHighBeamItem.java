/*
 * Registers one CanUdsProtocol entry, tagged AHB with BodyType.instance, for auto high beam
 * control; loading the class creates it and the constructor publishes it as instance.
 */
package app.obd;

public final class AutoHighBeamItem extends CanUdsProtocol {

    public static AutoHighBeamItem instance;

    public AutoHighBeamItem() {
        super(1951,
                "AHB",
                BodyType.instance,
                "Auto high beam control",
                "Auto high beam control");
        AutoHighBeamItem.instance = this;
    }

    static {
        new AutoHighBeamItem();
    }
}
