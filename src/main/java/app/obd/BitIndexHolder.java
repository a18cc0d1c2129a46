package app.obd;

/** The int-range helper module that the range builders take as their first argument. */
public final class BitIndexHolder {
    public static BitIndexHolder instance;
    // The same object under the name other callers use.
    public static BitIndexHolder INSTANCE;

    static {
        new BitIndexHolder();
    }

    public BitIndexHolder() {
        instance = this;
        INSTANCE = this;
    }
}
