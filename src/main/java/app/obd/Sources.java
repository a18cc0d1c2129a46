/*
 * The sessions recorded while the program runs: one per module that answered with readings, each
 * a snapshot (ResultPair) of its payloads so far.
 */
package app.obd;

public final class Sources {
    public static Sources INSTANCE;

    static {
        new Sources();
    }

    public Sources() {
        INSTANCE = this;
    }

    public final CollectionView2 source() {
        return (CollectionView2) ((ByteList) EntryRegistry.INSTANCE.toSnapshot()).combine(new SessionFunction(), ProtocolsHolder.INSTANCE.loader);
    }
}
