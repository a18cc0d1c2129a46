package app.obd;

/**
 * A view of the leading source elements that pass the predicate (takeWhile, the first half of
 * span). Its length, the count of those elements, is computed once.
 */
public final class TakenWhileView extends TransformedView {
    public final CollectionView source;
    public final Function predicate;
    public int count;
    public volatile boolean ready;

    public TakenWhileView(CollectionView source, Function predicate) {
        super(source);
        this.source = source;
        this.predicate = predicate;
    }

    /** count is written before ready, so a reader that sees ready true also sees the count. */
    @Override
    public final int length() {
        if (!ready) {
            synchronized (this) {
                if (!ready) {
                    int n = 0;
                    ImmutableHashMap it = iteratorOf(source);
                    while (it.hasNext() && NumberUtils.isTrue(predicate.apply(it.next()))) {
                        n++;
                    }
                    count = n;
                    ready = true;
                }
            }
        }
        return count;
    }

    @Override
    public final Object valueAt(int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return elementOf(source, index);
    }

    @Override
    public final ElementIterator iterator() {
        // where is the iterator's takeWhile (FilterIterator stops at the first rejected element);
        // the iterator member named takeWhile drops the leading elements instead.
        return iteratorOf(source).where(predicate);
    }

    @Override
    public final void forEach(Function f) {
        ImmutableHashMap it = iteratorOf(source);
        while (it.hasNext()) {
            Object element = it.next();
            if (!NumberUtils.isTrue(predicate.apply(element))) {
                return;
            }
            f.apply(element);
        }
    }

    @Override
    public final String viewIdentifier() {
        return "T";
    }
}
