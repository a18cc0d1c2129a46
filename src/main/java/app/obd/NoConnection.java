package app.obd;

public final class NoConnection extends NamedValueType {
    /**
     * Shared state for no connection, shown with the offline icon.
     */
    public static final NoConnection INSTANCE = new NoConnection();

    public NoConnection() {
        super("No connection", new Description(IconSet.instance.offlineIcon));
    }
}
