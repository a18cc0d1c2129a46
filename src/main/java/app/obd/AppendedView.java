package app.obd;

/**
 * One element joined in front of the source (the view's +:): index 0 is the element and index i
 * is source element i - 1, so the length is one more than the source's.
 */
public final class AppendedView extends TransformedView {
    public final CollectionView source;
    public final Object element;

    public AppendedView(CollectionView source, Object element) {
        super(source);
        this.source = source;
        this.element = element;
    }

    @Override
    public final int length() {
        return lengthOf(source) + 1;
    }

    @Override
    public final Object valueAt(int index) {
        return index == 0 ? element : elementOf(source, index - 1);
    }

    @Override
    public final ElementIterator iterator() {
        return new ConcatIterator(new SingleValueIterator(element), iteratorOf(source));
    }

    @Override
    public final String viewIdentifier() {
        return "A";
    }
}
