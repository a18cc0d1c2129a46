package app.obd;

/**
 * Supplies an ItemSink for a given key, or a default one.
 */
public interface Loader {

    ItemSink load(Object key);
    ItemSink loadDefault();

    /** The default sink, under the name the sequence helpers use. */
    default ItemSink create() {
        return loadDefault();
    }

    /** A new sink (CanBuildFrom.apply()), under the name the iterators call. */
    default ItemSink load() {
        return loadDefault();
    }

    /** A new sink for the given source (CanBuildFrom.apply(from)), under the name the array ops call. */
    default ItemSink newBuilder(Object from) {
        return load(from);
    }
}
