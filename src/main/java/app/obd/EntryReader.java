package app.obd;

/**
 * A map seen through a check on its entries (withFilter): only the entries the check accepts are
 * handed on by an EntryVisitor.
 */
public final class EntryReader {
    public final ChainedHashMap map;
    public final Function check;

    public EntryReader(ChainedHashMap map, Function check) {
        this.map = map;
        this.check = check;
    }
}
