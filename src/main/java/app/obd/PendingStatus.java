package app.obd;

/**
 * Status of a trouble code the module reports as pending (not yet confirmed).
 */
public final class PendingStatus extends Parameter {
    public static PendingStatus instance;

    static {
        new PendingStatus();
    }

    public PendingStatus() {
        super(new LocalizedText("Pending", "Ожидает подтверждения"), true, 2);
        instance = this;
    }
}
