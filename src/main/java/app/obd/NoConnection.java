package app.obd;

public final class NoConnection extends ConnectionState {
    /**
     * Shared state for no connection. Its description text comes from the UI defaults.
     */
    public static final NoConnection INSTANCE = new NoConnection();

    public NoConnection() {
        super("No connection", new Description(UiDefaults.NO_CONNECTION.text));
    }
}
