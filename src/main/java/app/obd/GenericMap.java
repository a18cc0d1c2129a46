package app.obd;

/**
 * A map read by key: the optional value, the entry count, membership, the keys in turn and an
 * empty map of its kind.
 */
public interface GenericMap {
    Option get(Object key);

    int size();

    boolean contains(Object key);

    ImmutableHashMap entries();

    /**
     * An empty map of the same kind.
     */
    Object newEmpty();
}
