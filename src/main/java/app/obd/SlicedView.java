package app.obd;

/**
 * A window over the source: positions bounds.width (from) up to, not including, bounds.height
 * (until), both already clamped to be non-negative (RangeFactory.clampRange).
 */
public final class SlicedView extends TransformedView {
    public final CollectionView source;
    public final Size bounds;

    public SlicedView(CollectionView source, Size bounds) {
        super(source);
        this.source = source;
        this.bounds = bounds;
    }

    /** The until bound cut down to the source's length. */
    public final int end() {
        return Math.min(bounds.height, lengthOf(source));
    }

    @Override
    public final int length() {
        return Math.max(end() - bounds.width, 0);
    }

    @Override
    public final Object valueAt(int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return elementOf(source, bounds.width + index);
    }

    @Override
    public final ElementIterator iterator() {
        ElementIterator it = iteratorOf(source);
        it.startAt(bounds.width);
        return IteratorUtils.take(it, bounds.height - bounds.width);
    }

    @Override
    public final String viewIdentifier() {
        return "S";
    }
}
