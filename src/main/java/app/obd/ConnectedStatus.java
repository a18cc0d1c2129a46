/*
 * A singleton named status labelled Connected, described by the transmit icon from IconSet, and
 * created when the class initialises.
 */
package app.obd;

public final class ConnectedStatus extends NamedValueType {
    public static ConnectedStatus instance;

    static {
        new ConnectedStatus();
    }

    public ConnectedStatus() {
        super("Connected", new Description(IconSet.instance.transmitIcon));
        instance = (ConnectedStatus)this;
    }
}
