package app.obd;

/**
 * A collection view that can be walked again: each walk starts from a new iterator. ValueSource3
 * and ValueSource4 are its sequence and traversable forms.
 */
public interface ValueLookup extends TraversableOps {
    ImmutableHashMap iterator();
}
