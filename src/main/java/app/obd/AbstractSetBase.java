/*
 * Base for set-like collections on AbstractSequence: builders start from companion() and
 * emptyView(), membership goes through contains(), and equality, hashing and text form are handed
 * to shared helpers. Several accessors return this object under another type, and getTail, getRoot
 * and getHead each build a new buffer from the set.
 */
package app.obd;

public abstract class AbstractSetBase extends AbstractSequence implements SetCollection {
    @Override
    public ListBuilder3 companion() {
        return LiveDataSource.instance;
    }

    @Override
    public SetCollection asSet() {
        return this;
    }

    @Override
    public ItemSink newSink() {
        // The builder is seeded with companion()'s empty list, cast to ImmutableSet.
        return new SetBuilder((ImmutableSet) emptyView());
    }

    /**
     * Same result as getHead: a new buffer built from the whole set.
     */
    public final ByteList getTail() {
        return getHead();
    }

    /**
     * The buffer is sized from size() and given this set's collection view through withConverter;
     * each call makes a new buffer.
     */
    public final MutableSeq getHead() {
        ObjectArrayBuffer buffer = new ObjectArrayBuffer(size());
        buffer.withConverter(asCollectionView());
        return buffer;
    }

    @Override
    public final Object mapElements(Function function, Loader loader) {
        return this.load(function, loader);
    }

    public SetCollection mapTo(ValueCollection type) {
        return (SetCollection) SeqUtils.mapWithContext(type.getNodes(), this, new MapContext());
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on size(), so subclasses just need a correct size.
        return size() == 0;
    }

    @Override
    public String serviceInfo() {
        return "Set";
    }

    @Override
    public final String toString() {
        return Lists.joinToString(this);
    }

    /**
     * companion()'s emptyList is cast to SetCollection, so the companion must produce a set.
     */
    public SetCollection emptyInstance() {
        return (SetCollection) companion().emptyList();
    }

    /**
     * An empty set gives true at once; otherwise the loop stops at the first element that other
     * lacks.
     */
    @Override
    public boolean containsAll(SetCollection other) {
        // subsetOf: every element of this set is in other
        for (ElementIterator it = iterator(); it.hasNext(); ) {
            if (!other.contains(it.next())) return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        return SetEquality.setEquals(this, other);
    }

    @Override
    public final int hashCode() {
        Murmur3Hasher murmur3Hasher = Murmur3Hasher.INSTANCE;
        SetCollection set = asSet();
        murmur3Hasher.getClass();
        // The set view is hashed with the fixed seed 83010; equals uses SetEquality, and the two
        // must agree for sets used as hash keys.
        return Murmur3Hasher.hashStream(set, 83010);
    }

    /**
     * The boxed value goes to test, which calls contains; the result is dropped.
     */
    public final void addValue(int value) {
        test(Integer.valueOf(value));
    }

    public ExtendedSource asWrapper() {
        return this;
    }

    /**
     * Answers with contains, so this set works as a membership predicate.
     */
    @Override
    public Object test(Object value) {
        return contains(value);
    }

    @Override
    public SetCollection emptyView() {
        return emptyInstance();
    }

    public ByteList getRoot() {
        return getHead();
    }

    public CollectionView asCollectionView() {
        return (CollectionView) asSet();
    }

    public SetCollection asTextView() {
        return asSet();
    }
}
