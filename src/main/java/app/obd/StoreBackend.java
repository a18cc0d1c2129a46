/*
 * The map behind an ObservableStore: unit -> the set of data ids the module answers.
 */
package app.obd;

public final class StoreBackend {
    public final ChainedHashMap entries = new ChainedHashMap();
}
