/*
 * Base of the views that SeqView's transformations return (filter, slice, takeWhile, map, zip...).
 * A view keeps the collection it was made from in underlying and reads it again on every access,
 * so nothing is copied until an element is read. underlying is SeqView, another view, or any
 * sequence of the library; lengthOf, elementOf and iteratorOf read an ArrayKey or a ValueList (views
 * included) under its own names, as RangeIterator does.
 */
package app.obd;

public abstract class TransformedView extends AbstractSeq implements ReadableSpec, TraversableOps {
    public final CollectionView underlying;

    protected TransformedView(CollectionView underlying) {
        this.underlying = underlying;
    }

    public abstract int length();

    public abstract Object valueAt(int index);

    @Override
    public abstract ElementIterator iterator();

    /** The one-letter tag of this kind of view, as toString shows it. */
    public abstract String viewIdentifier();

    /** The tags of every view from the first one made from a plain sequence up to this one. */
    public final String viewIdString() {
        String before = underlying instanceof TransformedView ? ((TransformedView) underlying).viewIdString() : "";
        return before + viewIdentifier();
    }

    /** The element at index, read straight from valueAt rather than by walking an iterator. */
    @Override
    public Object elementAt(int index) {
        return valueAt(index);
    }

    @Override
    public boolean isEmpty() {
        return !iterator().hasNext();
    }

    /** All elements but the first, as a view that drops one. */
    @Override
    public final Object tail() {
        if (isEmpty()) {
            throw new UnsupportedOperationException("empty.tail");
        }
        return new SlicedView(this, RangeFactory.clampRange(1, Integer.MAX_VALUE));
    }

    /** The view this one was made from. */
    @Override
    public final FunctionAdapterBase next() {
        return (FunctionAdapterBase) underlying;
    }

    /** reverse of this view (newReversed). */
    @Override
    public ReadableSpec newState() {
        return new SeqViewIterable(this);
    }

    /** slice of this view (newSliced). */
    @Override
    public ReadableSpec decodeSignal(Size bounds) {
        return new SlicedView(this, bounds);
    }

    /** A view of what thunk computes from this one (newForced). */
    @Override
    public ReadableSpec decodeFrame(FontHintsBase thunk) {
        return new ForcedView(this, thunk);
    }

    /** element +: this view (newPrepended). */
    @Override
    public ReadableSpec encode(Object element) {
        return new AppendedView(this, element);
    }

    @Override
    public final String toString() {
        return "SeqView" + viewIdString() + "(...)";
    }

    public static int lengthOf(CollectionView seq) {
        return seq instanceof ArrayKey ? ((ArrayKey) seq).length() : ((ValueList) seq).length();
    }

    public static Object elementOf(CollectionView seq, int index) {
        return seq instanceof ArrayKey ? ((ArrayKey) seq).elementAt(index) : ((ValueList) seq).valueAt(index);
    }

    public static ElementIterator iteratorOf(CollectionView seq) {
        ImmutableHashMap it;
        if (seq instanceof ValueLookup) {
            it = ((ValueLookup) seq).iterator();
        } else if (seq instanceof NodeCollection) {
            it = ((NodeCollection) seq).iterator();
        } else {
            it = new RangeIterator(seq, 0, lengthOf(seq));
        }
        // Any other iterator is read through take, which hands on all of it.
        return it instanceof ElementIterator ? (ElementIterator) it : IteratorUtils.take(it, Integer.MAX_VALUE);
    }
}
