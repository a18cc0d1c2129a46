package app.obd;

public final class ConnectedState extends AbstractState {
    public static ConnectedState INSTANCE;

    static {
        new ConnectedState();
    }

    public ConnectedState() {
        // The description text is read from StateTexts when this singleton is constructed.
        super("Connected", new Description(StateTexts.connected.description));
        INSTANCE = this;
    }
}
