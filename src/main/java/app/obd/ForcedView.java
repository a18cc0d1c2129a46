package app.obd;

/**
 * A view whose elements come from a sequence computed in one go by thunk (reverse, sortBy,
 * sortWith), on first use and once.
 */
public final class ForcedView extends TransformedView {
    public final FontHintsBase thunk;
    public CollectionView forced;
    public volatile boolean ready;

    public ForcedView(CollectionView source, FontHintsBase thunk) {
        super(source);
        this.thunk = thunk;
    }

    /** forced is written before ready, so a reader that sees ready true also sees the result. */
    public final CollectionView forced() {
        if (!ready) {
            synchronized (this) {
                if (!ready) {
                    forced = (CollectionView) thunk.call();
                    ready = true;
                }
            }
        }
        return forced;
    }

    @Override
    public final int length() {
        return lengthOf(forced());
    }

    @Override
    public final Object valueAt(int index) {
        return elementOf(forced(), index);
    }

    @Override
    public final ElementIterator iterator() {
        return iteratorOf(forced());
    }

    @Override
    public final String viewIdentifier() {
        return "C";
    }
}
