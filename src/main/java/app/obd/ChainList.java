package app.obd;

import java.util.NoSuchElementException;

/**
 * A mutable list kept as a chain of ConsList cells: first is the head cell, last the final cell,
 * size the element count. Appending links a new cell after last; ArrayCursor reads and unlinks
 * from first as a queue.
 */
public abstract class ChainList implements ListNode, ByteList, SeqLike {
    public ConsList first = new ConsList();
    public ConsList last = first;
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    public int length() {
        return size;
    }

    public Object head() {
        if (size == 0) {
            throw new NoSuchElementException("head of empty list");
        }
        return first.head;
    }

    /**
     * Appends elem at the end.
     */
    public void add(Object elem) {
        if (size == 0) {
            first = new ConsList(elem, first);
            last = first;
        } else {
            ConsList cell = new ConsList(elem, new ConsList());
            last.tail = cell;
            last = cell;
        }
        size++;
    }

    /**
     * Applies action to each element, first to last.
     */
    public void addAll(Function action) {
        for (ConsList cell = first; !cell.isEmpty(); cell = cell.tail) {
            action.apply(cell.head);
        }
    }

    /**
     * Makes target this list without its first element, sharing the cells.
     */
    public void copyTailTo(ChainList target) {
        if (size == 0) {
            throw new UnsupportedOperationException("tail of empty list");
        }
        target.first = first.tail;
        target.size = size - 1;
        target.last = target.size == 0 ? target.first : last;
    }

    /**
     * The list without its first count elements.
     */
    public ListNode drop(int count) {
        ChainList rest = this;
        for (int i = 0; i < count && !rest.isEmpty(); i++) {
            rest = (ChainList) rest.tail();
        }
        return rest;
    }

    public abstract Object tail();

    public abstract ChainList duplicate();

    public abstract ChainList clone();

    public abstract ListBuilder3 getSource();

    public abstract ItemSink newSink();

    public abstract ByteList toByteList();

    public abstract ByteList castSeq(Object v);

    public abstract ByteList asByteList();

    public abstract ByteList repr();

    public abstract SeqLike asSeqLike();

    public abstract Object dropFirst(int index);

    public abstract Object take(int n);
}
