package app.obd;

/**
 * Status of an OBD-II code reported by mode 07: pending, not yet confirmed.
 */
public final class ProbeFlags extends Enumeration2 {
    public static ProbeFlags instance;

    static {
        new ProbeFlags();
    }

    public ProbeFlags() {
        super(new LocalizedText("Pending", "Ожидает подтверждения"), true, 2);
        instance = this;
    }
}
