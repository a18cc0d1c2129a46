/*
 * A collection that can be walked more than once: each walk starts from a new iterator. The other
 * reads go through that iterator.
 */
package app.obd;

public interface NodeCollection extends ElementSource {
    ImmutableHashMap iterator();

    /** True when some element satisfies the predicate. */
    default boolean contains(Listener predicate) {
        return IteratorUtils.anyMatch(iterator(), predicate);
    }

    /** Applies the action to each element in order. */
    default void add(Listener action) {
        ImmutableHashMap it = iterator();
        while (it.hasNext()) {
            action.apply(it.next());
        }
    }

    /** Copies at most length elements into target from index start. */
    default void copyRange(Object target, int start, int length) {
        IteratorUtils.fill(iterator(), target, start, length);
    }
}
