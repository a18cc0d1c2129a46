package app.obd;

import java.util.NoSuchElementException;

/**
 * Walks an indexed sequence from index from up to, not including, end. The sequences read their
 * elements either as an ArrayKey (elementAt) or as a ValueList (valueAt).
 */
public class RangeIterator extends Iterator {
    public final Object seq;
    public int index;
    public final int end;

    public RangeIterator(Object seq, int from, int end) {
        this.seq = seq;
        this.index = from;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (index >= end) {
            throw new NoSuchElementException("next on empty iterator");
        }
        int i = index++;
        return seq instanceof ArrayKey ? ((ArrayKey) seq).elementAt(i) : ((ValueList) seq).valueAt(i);
    }
}
