package app.obd;

/**
 * J2534 protocol id 4, ISO 14230-4 (KWP2000 over K-line), as CanProtocol2 is id 5.
 */
public final class Iso14230Protocol extends IdHolder {
    public static Iso14230Protocol instance;

    static {
        new Iso14230Protocol();
    }

    public Iso14230Protocol() {
        super(4);
        instance = this;
    }

    @Override
    public final String toString() {
        return "ISO14230Protocol";
    }
}
