/*
 * Singleton item labelled Transmission, created by its static block and published under both
 * INSTANCE and instance.
 */
package app.obd;

public final class TransmissionItem extends LocalizedItem {
    public static TransmissionItem INSTANCE;
    public static TransmissionItem instance;

    static {
        new TransmissionItem();
    }

    public TransmissionItem() {
        super("Transmission", "Трансмиссия");
        INSTANCE = this;
        instance = this;
    }
}
