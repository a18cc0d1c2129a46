/*
 * The module cache's table of what each control module answers, keyed by the module's unit (its
 * part number); ModuleCache.lookup reads it while holding this store's lock.
 */
package app.obd;

public final class ObservableStore {
    public final StoreBackend entries;

    public ObservableStore(StoreBackend entries) {
        this.entries = entries;
    }

    /**
     * Writes the store as the first section of the module cache file: the unit count, then per
     * unit its name, the count of its entries and each entry's text (ResultHandler).
     */
    public final synchronized void forEachEntry(BufferedByteWriter out) {
        ChainedHashMap units = this.entries.entries;
        out.writeInt(units.size);
        units.forEach(new ResultHandler(out));
    }
}
