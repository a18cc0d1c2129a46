/*
 * Length, indexing and iteration are worked out from source and rest on every call through
 * inherited helpers. Iteration chains the two through ConcatIterator.
 */
package app.obd;

/**
 * The source's elements followed by those of rest (the view's ++). Indexes past the source's
 * length read rest.
 */
public final class ConcatenatedView extends TransformedView {
    public final CollectionView source;
    public final CollectionView rest;

    public ConcatenatedView(CollectionView source, CollectionView rest) {
        super(source);
        this.source = source;
        this.rest = rest;
    }

    @Override
    public final int length() {
        return lengthOf(source) + lengthOf(rest);
    }

    @Override
    public final Object valueAt(int index) {
        int first = lengthOf(source);
        // For example, with a source of length 3, index 4 reads element 1 of rest.
        return index < first ? elementOf(source, index) : elementOf(rest, index - first);
    }

    @Override
    public final ElementIterator iterator() {
        return new ConcatIterator(iteratorOf(source), iteratorOf(rest));
    }

    @Override
    public final String viewIdentifier() {
        return "A";
    }
}
