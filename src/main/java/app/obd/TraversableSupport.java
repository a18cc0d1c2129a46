package app.obd;

/**
 * The traversable rules views fall back to: the general tail and the conversion into a collection
 * built by a loader.
 */
public abstract class TraversableSupport {
    /** All elements but the first; an empty collection has no tail. */
    public static Object tailOf(AbstractSequence collection) {
        if (collection.isEmpty()) {
            throw new UnsupportedOperationException("empty.tail");
        }
        return collection.drop(1);
    }

    /** The elements, in order, in a new collection from the loader's builder. */
    public static Object convert(AbstractSequence collection, Loader loader) {
        return Lists.foldList(collection, loader);
    }
}
