package app.obd;

public final class UnknownGroup extends LocalizedItem {
    public static UnknownGroup instance;

    static {
        new UnknownGroup();
    }

    /**
     * English and Russian text for an unknown group. The static block creates the single instance.
     */
    public UnknownGroup() {
        super("Unknown group", "Неизвестная группа");
        instance = this;
    }
}
