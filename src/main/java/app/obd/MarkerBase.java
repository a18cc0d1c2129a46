package app.obd;

/**
 * One FT_Purge flag of the D2XX driver (1 = receive buffer, 2 = transmit buffer); FtdiPort ORs
 * them into one mask.
 */
public abstract class MarkerBase {
    public final int value;

    public MarkerBase(int value) {
        this.value = value;
    }
}
