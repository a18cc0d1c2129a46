/*
 * Orders Triple2 values lexicographically: first components by the first ordering, ties by the
 * second, and remaining ties by the third.
 */
package app.obd;

/**
 * Последовательное сравнение троек по компонентам при помощи
 * трех упорядочиваний.
 */
public final class TripleComparator implements SortOrder {
    public final SortOrder first;
    public final SortOrder second;
    public final SortOrder third;

    @Override
    public ComparatorWithKey keyFor(Function mapping) {
        return new ComparatorWithKey(this, mapping);
    }

    /**
     * Comparing (1,5,x) with (1,3,y) returns the first order's 0 for 1 versus 1, then whatever the
     * second order gives for 5 versus 3. The third order is consulted only when both earlier
     * results are 0.
     */
    @Override
    public int compare(Object a, Object b) {
        Triple2 ta = (Triple2) a;
        Triple2 tb = (Triple2) b;
        int r1 = this.first.compare(ta.first, tb.first);
        if (0 != r1) return r1;
        int r2 = this.second.compare(ta.second, tb.second);
        if (0 != r2) return r2;
        int r3 = this.third.compare(ta.third, tb.third);
        if (0 != r3) return r3;
        return 0;
    }

    public TripleComparator(IntComparator first, IntComparator second, IntComparator third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
