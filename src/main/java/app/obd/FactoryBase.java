package app.obd;

/**
 * Companion of a mutable map kind: its empty map, its builder (the map itself), and a map
 * filled with given (key, value) pairs.
 */
public abstract class FactoryBase {
    public abstract CalibrationSource newEmptyBuilder();

    public abstract CalibrationSource newBuilder();

    /** A new map holding the pairs. */
    public Object newBuilder(CollectionView pairs) {
        ItemSink builder = (ItemSink) newBuilder();
        builder.withConverter(pairs);
        return builder.getValue();
    }
}
