package app.obd;

/**
 * FT_PURGE_TX, the purge flag for the transmit buffer (ZeroMarker is FT_PURGE_RX).
 */
public final class DefaultProtocolSingleton extends MarkerBase {
    public static DefaultProtocolSingleton instance;

    static {
        new DefaultProtocolSingleton();
    }

    public DefaultProtocolSingleton() {
        super(2);
        instance = this;
    }
}
