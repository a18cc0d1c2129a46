/*
 * Orders RowState keys field by field, each with its own order; a later field counts only on a tie.
 */
package app.obd;

public final class ComparatorTriple implements SortOrder {
    public final SortOrder first;
    public final SortOrder second;
    public final SortOrder third;

    public ComparatorTriple(SortOrder first, SortOrder second, SortOrder third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final int compare(Object a, Object b) {
        RowState x = (RowState) a;
        RowState y = (RowState) b;
        int result = this.first.compare(x.hiddenMode, y.hiddenMode);
        if (result == 0) {
            result = this.second.compare(x.code, y.code);
        }
        return result != 0 ? result : this.third.compare(x.index, y.index);
    }

    @Override
    public final ComparatorWithKey keyFor(Function keyFunction) {
        return new ComparatorWithKey(this, keyFunction);
    }
}
