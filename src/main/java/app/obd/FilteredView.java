package app.obd;

/**
 * A view of the source elements that pass the predicate (filter, withFilter, filterNot).
 */
public final class FilteredView extends TransformedView {
    public final Function predicate;
    public final CollectionView source;
    /**
     * Source positions of elements that pass the filter, built once on first use.
     */
    public int[] indices;
    public volatile boolean indicesReady;

    public FilteredView(CollectionView source, Function predicate) {
        super(source);
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * The volatile flag is written after indices, so a reader that sees indicesReady true also
     * sees the finished array.
     */
    public final int[] indices() {
        if (indicesReady)
            return indices;

        synchronized(this) {
            if (!indicesReady) {
                int[] found = new int[lengthOf(source)];
                int count = 0;
                int position = 0;
                ImmutableHashMap it = iteratorOf(source);
                while (it.hasNext()) {
                    if (NumberUtils.isTrue(predicate.apply(it.next()))) {
                        found[count++] = position;
                    }
                    position++;
                }
                indices = java.util.Arrays.copyOf(found, count);
                indicesReady = true;
            }
        }
        return indices;
    }

    @Override
    public final int length() {
        return indices().length;
    }

    @Override
    public final Object valueAt(int index) {
        // index counts filtered elements and is mapped to its source position; out of range throws
        // ArrayIndexOutOfBoundsException.
        return elementOf(source, indices()[index]);
    }

    @Override
    public final ElementIterator iterator() {
        // Filters the source while iterating; the cached positions are not used.
        return iteratorOf(source).filter(predicate);
    }

    @Override
    public final void forEach(Function f) {
        ImmutableHashMap it = iteratorOf(source);
        while (it.hasNext()) {
            Object element = it.next();
            if (NumberUtils.isTrue(predicate.apply(element))) {
                f.apply(element);
            }
        }
    }

    @Override
    public final String viewIdentifier() {
        return "F";
    }

    /** map over the kept elements: collect is this filter by isDefinedAt, then the function. */
    public final MappedView combinedWith(Function f) {
        return new MappedView(this, f);
    }
}
