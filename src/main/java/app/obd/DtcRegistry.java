package app.obd;

/**
 * Texts of OBD-II trouble codes by code ("P0135"), read by NamedUnitReading; a code not held here
 * is described by its code family (DtcDecoder).
 */
public final class DtcRegistry {
    public static DtcRegistry instance;
    public final ChainedHashMap entries = new ChainedHashMap();

    static {
        new DtcRegistry();
    }

    public DtcRegistry() {
        instance = this;
    }
}
