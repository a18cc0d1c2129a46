package app.obd;

/**
 * The maker lookup of Module Info: the makers the code knows are matched inline by EcuReport, so
 * the table holds no more; an unmatched prefix yields the fallback marker, which isUnknown tells.
 */
public final class Codes {
    public static final Codes INSTANCE = new Codes();
    public final LookupTable table = new LookupTable();
    public final Object fallback = new Object();

    private Codes() {
    }

    public final boolean isUnknown(Object value) {
        return value == fallback;
    }
}
