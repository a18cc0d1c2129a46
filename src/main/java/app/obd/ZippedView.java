package app.obd;

/**
 * Pairs of the source's elements with those of other, as many as the shorter side has (zip,
 * zipWithIndex). other may be endless, such as the index stream of zipWithIndex, so it is only
 * read as far as the source reaches.
 */
public final class ZippedView extends TransformedView {
    public final CollectionView source;
    public final CollectionView other;

    public ZippedView(CollectionView source, ArrayWrapper other) {
        super(source);
        this.source = source;
        // Every collection of the library, the index stream of zipWithIndex too, is a CollectionView.
        this.other = (CollectionView) other;
    }

    @Override
    public final int length() {
        int limit = lengthOf(source);
        int count = 0;
        ImmutableHashMap it = iteratorOf(other);
        while (count < limit && it.hasNext()) {
            it.next();
            count++;
        }
        return count;
    }

    @Override
    public final Object valueAt(int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return new Pair2(elementOf(source, index), iteratorOf(other).startAt(index).next());
    }

    @Override
    public final ElementIterator iterator() {
        return iteratorOf(source).zip(iteratorOf(other));
    }

    @Override
    public final String viewIdentifier() {
        return "Z";
    }
}
