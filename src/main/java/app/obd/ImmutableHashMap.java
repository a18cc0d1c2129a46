package app.obd;

/**
 * Combines iterator-style hasNext/next with derived views. dropFirst and takeFirst return
 * this same type, so calls can chain.
 */
public interface ImmutableHashMap extends CollectionView {
   boolean hasNext();

   Object next();

   ImmutableHashMap dropFirst(int count);

   ImmutableHashMap takeFirst(int count);

   boolean anyMatch(Function predicate);

   Option findFirst(Function predicate);

   FilteredIterator2 filterLazy(Function predicate);

   FilteredIterator2 filterNonNull(NonNullPredicate7 predicate);

   FilterIterator filterIter(Function predicate);

    /** Skips count elements and returns this iterator, positioned after them. */
    default ImmutableHashMap startAt(int count) {
        for (int i = 0; i < count && hasNext(); i++) {
            next();
        }
        return this;
    }
}
