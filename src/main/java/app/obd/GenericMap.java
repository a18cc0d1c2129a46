package app.obd;

/**
 * A map read by key: the optional value, the entry count, membership and the keys in turn.
 */
public interface GenericMap {
    Option get(Object key);

    int size();

    boolean contains(Object key);

    ImmutableHashMap entries();
}
