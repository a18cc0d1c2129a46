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
}
