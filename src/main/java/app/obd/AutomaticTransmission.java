/*
 * Shared KwpProtocol definition of the automatic transmission unit, built from 25, "AT",
 * TransmissionItem.INSTANCE and an English and a localized title.
 */
package app.obd;

public final class AutomaticTransmission extends KwpProtocol {

    public static final AutomaticTransmission INSTANCE = new AutomaticTransmission();

    public AutomaticTransmission() {
        super(25, "AT", TransmissionItem.INSTANCE, "Automatic transmission",
                "\u0410\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043c\u0438\u0441\u0441\u0438\u044f");
    }
}
