/*
 * Defines the Connected named value type with the idle icon as its description, created once when
 * the class loads.
 */
package app.obd;

public final class ConnectedState extends NamedValueType {
    public static ConnectedState INSTANCE;

    static {
        new ConnectedState();
    }

    public ConnectedState() {
        super("Connected", new Description(IconSet.instance.idleIcon));
        INSTANCE = this;
    }
}
