/*
 * A one-pass iterator type whose default methods either drain it on the spot or wrap it in a lazy
 * adapter that is given this object as its source. Consuming defaults such as forEach, startAt and
 * sameElements advance this same object rather than a copy. Many members are plain aliases that
 * call the same helper, and most of the rest hand this iterator to SeqUtils or IteratorUtils.
 */
package app.obd;

/**
 * Combines iterator-style hasNext/next with derived views. dropFirst and takeFirst return
 * this same type, so calls can chain.
 */
public interface ImmutableHashMap extends ElementSource {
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
        // Stops as soon as hasNext is false, so a count past the end just empties the iterator,
        // and a count of zero or below skips nothing; startAt(3) with two elements left consumes
        // both and returns this, now empty.
        for (int i = 0; i < count && hasNext(); i++) {
            next();
        }
        return this;
    }

    // The TraversableOnce/Iterator members that the iterators (LazyList, LazyChainIterator,
    // ArrayMapIterator) override under these names; each works on what is left of this iterator.

    default boolean isEmpty() {
        // Looks only at what is left, so it turns true once next has taken the last element.
        return !hasNext();
    }

    /** An iterator can be traversed only once. */
    default boolean isFrozen() {
        return false;
    }

    default boolean hasChanges() {
        return hasNext();
    }

    default int size() {
        return SeqUtils.count(this);
    }

    /**
     * Returns this object, not a copy, so reading the view advances this iterator too;
     * asCollection and toIterator do the same.
     */
    default CollectionView asView() {
        return this;
    }

    default CollectionView asCollection() {
        return this;
    }

    default ImmutableHashMap toIterator() {
        return this;
    }

    default void forEach(Function action) {
        // Runs until hasNext is false, so the iterator is spent once forEach returns normally.
        while (hasNext()) {
            action.apply(next());
        }
    }

    /**
     * skip and dropLeading both go through startAt, so they move this iterator and return it
     * rather than a new one.
     */
    default ImmutableHashMap skip(int n) {
        return startAt(n);
    }

    default ImmutableHashMap dropLeading(int n) {
        return startAt(n);
    }

    default ImmutableHashMap take(int n) {
        return IteratorUtils.take(this, n);
    }

    default ImmutableHashMap takeHead(int n) {
        return IteratorUtils.take(this, n);
    }

    default boolean allMatch(Function predicate) {
        return IteratorUtils.allMatch(this, predicate);
    }

    /** forall. */
    default boolean matches(Function predicate) {
        return IteratorUtils.allMatch(this, predicate);
    }

    /** exists. */
    default boolean matchesAll(Function predicate) {
        // Calls IteratorUtils.anyMatch, not the IteratorUtils.allMatch used by allMatch and
        // matches above.
        return IteratorUtils.anyMatch(this, predicate);
    }

    default int indexOfElement(Function predicate) {
        return SeqUtils.countWhere(this, predicate);
    }

    default MappingIterator map(Function transform) {
        // The adapter receives this iterator itself as its source.
        return new MappingIterator(this, transform);
    }

    default FlatMapIterator flatMap(Function transform) {
        return new FlatMapIterator(this, transform);
    }

    default FilteredIterator2 filter(Function predicate) {
        // Both filter overloads build a FilteredIterator2 over this; which one runs depends on the
        // predicate's static type.
        return new FilteredIterator2(this, predicate);
    }

    default FilteredIterator2 filter(NonNullPredicate7 predicate) {
        return new FilteredIterator2(this, predicate);
    }

    default FilterIterator filterNot(Function predicate) {
        // filterNot and where build the same FilterIterator from the same predicate, so they keep
        // the same elements.
        return new FilterIterator(this, predicate);
    }

    default FilterIterator where(Function predicate) {
        return new FilterIterator(this, predicate);
    }

    default FilteredIterator3 takeWhile(Function predicate) {
        return new FilteredIterator3(this, predicate);
    }

    /** Groups of size elements (grouped). */
    default Slice view(int size) {
        // view and window pass this for both source arguments and size for both int arguments, so
        // the two build the same Slice.
        return new Slice(this, this, size, size);
    }

    default Slice window(int size) {
        return new Slice(this, this, size, size);
    }

    default PairIterator zip(ImmutableHashMap other) {
        return new PairIterator(this, other);
    }

    /** This iterator, then the iterator of the by-name collection once this one runs dry (++). */
    default ImmutableHashMap appendLazy(LazyValue5 other) {
        return new LazyChainIterator(this, other);
    }

    default ImmutableHashMap concatLazy(LazyValue5 other) {
        return new LazyChainIterator(this, other);
    }

    default Object foldElements(Object initial, TimestampComparator2 operation) {
        return SeqUtils.foldLeft(this, initial, operation);
    }

    default Object fold(Object initial, TimestampComparator2 operation) {
        return SeqUtils.foldLeft(this, initial, operation);
    }

    default Object mapWithContext(AbstractSetBase initial, ApplyFunction3 operation) {
        return SeqUtils.mapWithContext(this, initial, operation);
    }

    /** copyToArray(target, offset, length). */
    default void copyRange(Object target, int offset, int length) {
        IteratorUtils.fill(this, target, offset, length);
    }

    /** copyToArray(target, start). */
    default void setElementAt(int start, Object target) {
        SeqUtils.fill(this, target, start);
    }

    default Object getFirstElement(Pid elementType) {
        return SeqUtils.toArray(this, elementType);
    }

    default String formatLabel(String start, String separator, String end) {
        return SeqUtils.joinStrings(this, start, separator, end);
    }

    default String unitLabel(String separator) {
        // Passes empty start and end strings, so only the separator comes from the caller.
        return formatLabel("", separator, "");
    }

    default TextBuffer replaceInRange(TextBuffer buffer, String start, String separator, String end) {
        return SeqUtils.appendJoined(this, buffer, start, separator, end);
    }

    default ExtendedSource getSpecification() {
        return IteratorUtils.head(this);
    }

    default Node getFirst() {
        return IteratorUtils.head(this);
    }

    default ByteList getTail() {
        return IteratorUtils.head(this);
    }

    /** The remaining elements, built by the loader's sink (to[Col]). */
    default Object getByKey(Loader loader) {
        return SeqUtils.convertTo(this, loader);
    }

    default Object buildWith(Loader loader) {
        return SeqUtils.convertTo(this, loader);
    }

    /** toBuffer. */
    default CopyableNode getHead() {
        // The cast throws ClassCastException if getByKey returns something other than a
        // CopyableNode; getSortOrder depends on the same kind of cast.
        return (CopyableNode) getByKey(EmptyBuilder.INSTANCE);
    }

    /** toList. */
    default Response getSortOrder() {
        return (Response) getByKey(ItemRegistry.instance.key);
    }

    default SerialProtocol getRangeIterator() {
        return SeqUtils.toSerialProtocol(this);
    }

    /** toVector. */
    default LazyChain toChain() {
        return SeqUtils.toChain(this);
    }

    default Displayable getFilterState() {
        return SeqUtils.toDisplayable(this);
    }

    default SeqView asSeqView() {
        return SeqUtils.toSeqView(this);
    }

    /** True when the remaining elements equal the other collection's, in the same order. */
    default boolean sameElements(ElementStream other) {
        // other is read twice, once by SeqUtils.count to size the array and once by SeqUtils.each
        // to fill it from index 0, so it must yield the same elements both times.
        Object[] theirs = new Object[SeqUtils.count(other)];
        SeqUtils.each(other, new ArrayCollector(theirs, new IntBox(0)));
        int i = 0;
        while (hasNext()) {
            // Stops at the first unequal pair, or when this iterator has more elements than other,
            // and leaves this iterator partly consumed.
            if (i >= theirs.length || !ChainedHashOps.equalsValue(next(), theirs[i])) {
                return false;
            }
            i++;
        }
        // Catches the case where this iterator is shorter: this [1, 2] against other [1, 2, 3]
        // ends with i = 2 against length 3, so the result is false.
        return i == theirs.length;
    }
}
