package app.obd;

import java.util.NoSuchElementException;

/**
 * A mutable list kept as a chain of ConsList cells: first is the head cell, last the final cell,
 * size the element count. Appending links a new cell after last; ArrayCursor reads and unlinks
 * from first as a queue.
 */
public abstract class ChainList extends AbstractSeq implements ListNode, ByteList, SeqLike, Traversal, Container {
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
    public ChainList add(Object elem) {
        if (size == 0) {
            first = new ConsList(elem, first);
            last = first;
        } else {
            ConsList cell = new ConsList(elem, new ConsList());
            last.tail = cell;
            last = cell;
        }
        size++;
        return this;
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

    /** The suffix after i cells (ListNode's name for drop). */
    public ListNode withIndex(int i) {
        return drop(i);
    }

    /** sameElements: the same elements in the same order. */
    public boolean matches(ByteList that) {
        return SequenceUtils.sameElements(this, that);
    }

    /** foreach under the name Traversal gives it. */
    public void foreach(Function action) {
        addAll(action);
    }

    /** The elements in order, in an array. */
    private Object[] toItems() {
        Object[] items = new Object[size];
        int i = 0;
        for (ConsList cell = first; !cell.isEmpty() && i < size; cell = cell.tail) {
            items[i++] = cell.head;
        }
        return items;
    }

    /** The given elements into a new list of this kind. */
    private Object build(Object[] items) {
        ItemSink sink = newSink();
        for (Object item : items) {
            sink.withValue(item);
        }
        return sink.getValue();
    }

    public ElementIterator iterator() {
        return new ArrayBackedList(toItems()).iterator();
    }

    public ImmutableHashMap toMap() {
        return iterator();
    }

    public ImmutableHashMap reverseIterator() {
        return new ArrayBackedList(reversedItems()).iterator();
    }

    private Object[] reversedItems() {
        Object[] items = toItems();
        Object[] reversed = new Object[items.length];
        for (int i = 0; i < items.length; i++) {
            reversed[i] = items[items.length - 1 - i];
        }
        return reversed;
    }

    /** reverse: a new list of this kind, last element first. */
    public ByteList reversed() {
        return (ByteList) build(reversedItems());
    }

    public ByteList snapshot() {
        return this;
    }

    public ByteList current() {
        return this;
    }

    public Object getValue() {
        return this;
    }

    /** :+ : a new list of this kind with item at the end. */
    public ByteList withItem(Object item) {
        ItemSink sink = newSink();
        addAll(new FunctionAdapter(sink));
        sink.withValue(item);
        return (ByteList) sink.getValue();
    }

    /** +: : the loader's collection of item, then these elements. */
    public Object convert(Object value, Loader loader) {
        ItemSink sink = loader.load(this);
        sink.withValue(value);
        addAll(new FunctionAdapter(sink));
        return sink.getValue();
    }

    /** The indices, 0 until length. */
    public EncodeResult range() {
        return AthFactory.create(0, size);
    }

    /** sortBy: sorted (stably) by order on selector's key. */
    public Object sortedBy(AbstractFunction selector, SortOrder order) {
        Object[] items = toItems();
        java.util.Arrays.sort(items, order.keyFor(selector));
        return build(items);
    }

    /** sortWith: sorted (stably) by the less-than op. */
    public Object fold(final StringPairOp2 op) {
        Object[] items = toItems();
        java.util.Arrays.sort(items, new java.util.Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                return NumberUtils.toBoolean(op.compare(a, b)) ? -1 : NumberUtils.toBoolean(op.compare(b, a)) ? 1 : 0;
            }
        });
        return build(items);
    }

    /** forall. */
    public boolean matches(Listener predicate) {
        for (ConsList cell = first; !cell.isEmpty(); cell = cell.tail) {
            if (!NumberUtils.toBoolean(predicate.apply(cell.head))) {
                return false;
            }
        }
        return true;
    }

    /** exists. */
    public boolean contains(Listener predicate) {
        return !getEntry(predicate).isEmpty();
    }

    /** find: the first element predicate holds for. */
    public Option getEntry(Listener predicate) {
        for (ConsList cell = first; !cell.isEmpty(); cell = cell.tail) {
            if (NumberUtils.toBoolean(predicate.apply(cell.head))) {
                return new Description(cell.head);
            }
        }
        return NoneValue.instance;
    }

    /** zipWithIndex: (element, index) pairs into the loader's collection. */
    public Object toTypedArray(Loader loader) {
        ItemSink sink = loader.load(this);
        int i = 0;
        for (ConsList cell = first; !cell.isEmpty(); cell = cell.tail) {
            sink.withValue(new Pair2(cell.head, Integer.valueOf(i++)));
        }
        return sink.getValue();
    }

    /** zip: pairs of this and other's elements, as long as the shorter one. */
    public Object toTypedArrayWith(ArrayWrapper array, Loader loader) {
        CollectionView other = (CollectionView) array;
        Object[] those = new Object[SeqUtils.count(other)];
        SeqUtils.each(other, new ArrayCollector(those, new IntBox(0)));
        ItemSink sink = loader.load(this);
        int i = 0;
        for (ConsList cell = first; !cell.isEmpty() && i < those.length; cell = cell.tail) {
            sink.withValue(new Pair2(cell.head, those[i++]));
        }
        return sink.getValue();
    }

    /** copyToArray: up to length elements into target from start. */
    public void copyRange(Object target, int start, int length) {
        int i = start;
        int end = Math.min(start + length, java.lang.reflect.Array.getLength(target));
        for (ConsList cell = first; !cell.isEmpty() && i < end; cell = cell.tail) {
            java.lang.reflect.Array.set(target, i++, cell.head);
        }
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

    /** The list itself, which can be traversed again. */
    public TraversableCollection toTraversable() {
        return this;
    }

    /** isDefinedAt under the name ObjectPredicate declares it: the list's own matches. */
    public boolean test(Object index) {
        return matches(index);
    }

    /** view: a lazy view over this list. */
    public ValueSource3 view() {
        return SeqUtils.toSeqView(this);
    }
}
