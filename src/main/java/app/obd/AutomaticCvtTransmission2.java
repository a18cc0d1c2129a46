/*
 * Creates the one CAN message entry from 2017, the short name AT/CVT and English and Russian names
 * under TransmissionItem; INSTANCE holds it after class load.
 */
package app.obd;

public final class AutomaticCvtTransmission2 extends CanMessage {
    public static AutomaticCvtTransmission2 INSTANCE;

    static {
        new AutomaticCvtTransmission2();
    }

    public AutomaticCvtTransmission2() {
        super(2017, "AT/CVT", TransmissionItem.INSTANCE, "Automatic/CV transmission", "Автоматическая трансмиссия/вариатор");
        INSTANCE = this;
    }
}
