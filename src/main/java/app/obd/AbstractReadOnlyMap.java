package app.obd;

import java.util.NoSuchElementException;

/**
 * Base of the maps: everything a map offers that follows from get, size and iterator, the
 * latter giving (key, value) pairs. Subclasses name adding, removing and traversal differently
 * (appendPair/withEntry/with/putEntry/calibrate, removeKey/removed/without/withKey/withoutKey,
 * forEach/forEachEntry); within each group the names lead to one another, so a subclass
 * overrides whichever one it knows and every name reaches it.
 */
public abstract class AbstractReadOnlyMap implements GenericMap, CollectionView, SequenceBase {

    @Override
    public abstract int size();

    @Override
    public abstract Option get(Object key);

    public abstract ImmutableHashMap iterator();

    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean contains(Object key) {
        return !get(key).isEmpty();
    }

    /**
     * The value for key; an absent key fails with "key not found: key".
     */
    public Object getOrFail(Object key) {
        Option found = get(key);
        if (found.isEmpty()) {
            throw new NoSuchElementException("key not found: " + key);
        }
        return found.get();
    }

    /** The value for key, as apply reads it. */
    public Object findValue(Object key) {
        return getOrFail(key);
    }

    /** The keys as a set view over this map. */
    public Object keySet() {
        return new KeySetView(this);
    }

    /** The values as a collection over this map. */
    public Object values() {
        return new WrappedCollection(this);
    }

    /** The values in iteration order. */
    public ElementIterator descendingIterator() {
        return new IteratorAdapter2(this);
    }

    @Override
    public ImmutableHashMap entries() {
        return new ValueIterator(this);
    }

    public void forEach(Function action) {
        forEachEntry(action);
    }

    public void forEachEntry(Function action) {
        ImmutableHashMap pairs = iterator();
        while (pairs.hasNext()) {
            action.apply(pairs.next());
        }
    }

    // the add ring: each name hands on to the next, the subclass overrides one of them
    public CalibrationSource appendPair(Pair2 entry) {
        return withEntry(entry);
    }

    public CalibrationSource withEntry(Pair2 entry) {
        return with(entry);
    }

    public CalibrationSource with(Pair2 entry) {
        return putEntry(entry);
    }

    public CalibrationSource putEntry(Pair2 entry) {
        return appendPair(entry);
    }

    public CalibrationSource calibrate(Pair2 entry) {
        return appendPair(entry);
    }

    // the remove ring, as above
    public CalibrationSource removeKey(Object key) {
        return removed(key);
    }

    public CalibrationSource removed(Object key) {
        return without(key);
    }

    public CalibrationSource without(Object key) {
        return withKey(key);
    }

    public CalibrationSource withKey(Object key) {
        return withoutKey(key);
    }

    public CalibrationSource withoutKey(Object key) {
        return removeKey(key);
    }

    /**
     * The empty map of this kind, which filter fills with the entries it keeps.
     */
    public abstract CalibrationSource empty();

    @Override
    public Object newEmpty() {
        return empty();
    }

    public CalibrationSource filter(Function predicate) {
        AbstractReadOnlyMap kept = (AbstractReadOnlyMap) empty();
        ImmutableHashMap pairs = iterator();
        while (pairs.hasNext()) {
            Pair2 entry = (Pair2) pairs.next();
            if (NumberUtils.toBoolean(predicate.apply(entry))) {
                kept = (AbstractReadOnlyMap) kept.appendPair(entry);
            }
        }
        return (CalibrationSource) kept;
    }

    public Object filterNot(AbstractFunction predicate) {
        return filter(new NotPredicate(predicate));
    }

    public Object negatedFilter(Function predicate) {
        return filter(new NotPredicate(predicate));
    }

    public CalibrationSource filterView(Function predicate) {
        return filter(predicate);
    }

    public Object foldValues(Function predicate) {
        return filter(predicate);
    }

    public ItemSink newSink() {
        return new WrappedState(empty());
    }

    /**
     * The (key, value) pairs as a list, in iteration order.
     */
    public ByteList toByteList() {
        ListBuffer pairs = new ListBuffer();
        ImmutableHashMap it = iterator();
        while (it.hasNext()) {
            pairs.withValue(it.next());
        }
        return (ByteList) pairs.getValue();
    }

    public ByteList getHead() {
        return toByteList();
    }

    /** The (key, value) pairs as a list (toList), under the name ChainedHashMap calls it by. */
    public ByteList computeRoot() {
        return toByteList();
    }

    public ByteList getRoot() {
        return toByteList();
    }

    public ByteList byteList() {
        return toByteList();
    }

    public Object repr() {
        return this;
    }

    public Object asWrapper() {
        return this;
    }

    public CalibrationSource asCalibrationSource() {
        return (CalibrationSource) this;
    }

    public CollectionView asCollectionView() {
        return this;
    }
}
