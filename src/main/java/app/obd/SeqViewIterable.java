package app.obd;

/**
 * The source's elements in reverse order (the view's reverse, and the iterator of reverseIterator):
 * index i reads source element length - 1 - i.
 */
public final class SeqViewIterable extends TransformedView {
    public final CollectionView source;

    public SeqViewIterable(CollectionView source) {
        super(source);
        this.source = source;
    }

    @Override
    public final int length() {
        return lengthOf(source);
    }

    @Override
    public final Object valueAt(int index) {
        return elementOf(source, lengthOf(source) - 1 - index);
    }

    @Override
    public final ElementIterator iterator() {
        return new RangeIterator(this, 0, length());
    }

    @Override
    public final String viewIdentifier() {
        return "R";
    }
}
