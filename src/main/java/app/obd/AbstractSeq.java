package app.obd;

public abstract class AbstractSeq extends AbstractBase implements ByteList, CollectionView2 {
    @Override
    public ByteList asSeq() {
        return this;
    }
    @Override
    public ByteList coerce(Object value) {
        // Plain cast: a value that is not a ByteList throws ClassCastException.
        return (ByteList) value;
    }
    @Override
    public int byteAt(int i) {
        return CollectionUtils.remainingAfter(i, this);
    }
    @Override
    public boolean isEmpty() {
        return byteAt(0) == 0;
    }
    @Override
    public int size() {
        return length();
    }
    @Override
    public int indexOf(Function pred, int i) {
        if (i <= 0) {
            return CollectionUtils.countLeadingMatches(this, pred);
        }
        ImmutableHashMap it = this.iterator();
        int count = 0;
        for (int j = 0; it.hasNext(); j++) {
            Object value = it.next();
            if (j < i) {
                continue;
            }
            if (!NumberUtils.toBoolean(pred.apply(value))) {
                break;
            }
            count++;
        }
        return count;
    }
    @Override
    public int lastIndexOf(Function pred, int i) {
        return CollectionUtils.lastIndexBefore(this, (AbstractFunction) pred, i);
    }
    /**
     * reverseIterator relies on this returning the elements in reverse order, built with this
     * sequence's own builder type.
     */
    @Override
    public Object materialize() {
        EmptyList nil = EmptyList.instance;
        Holder2 holder = new Holder2(nil);
        // collects the elements in reverse order, then feeds them to a new builder
        forEach(new StateUpdater2(holder));
        ItemSink builder = toMutable();
        builder.addListener(this);

        // Walks the collected list from head to tail until it reaches the empty end.
        for (Response rest = (Response) holder.value; !rest.isEmpty(); rest = (Response) rest.tail()) {
            builder.withValue(rest.head());
        }
        return builder.build();
    }
    @Override
    public ImmutableHashMap reverseIterator() {
        return coerce(materialize()).iterator();
    }
    @Override
    public boolean contains(Object needle) {
        return this.containsMatch((Function) new EqualsMatcher(needle));
    }
    @Override
    public Object toArray() {
        return SeqOps.toArray(this);
    }
    @Override
    public Object fold(Object initial, Loader loader) {
        // The initial value goes in before all of this sequence's elements.
        ItemSink sinkA = loader.load(this);
        sinkA.withValue(initial);
        sinkA.appendAll((CollectionView) this.asSeq());
        return sinkA.build();
    }
    @Override
    public ByteList seq() {
        return asSeq();
    }
    @Override
    public EncodeResult encode() {
        return SeqOps.encode(this);
    }
    @Override
    public ValueSource3 valueSource() {
        return new SeqView(this);
    }
    @Override
    public String toString() {
        return Lists.describe(this);
    }
    @Override
    public final int indexOf(Function pred) {
        return indexOf(pred, 0);
    }
    @Override
    public int indexWhere(Function pred) {
        return CollectionUtils.indexOfFirstMatch(this, (AbstractFunction) pred);
    }
    @Override
    public int hashCode() {
        return Murmur3Hasher.INSTANCE.hashIterable(asCollection());
    }
    @Override
    public boolean equals(Object other) {
        return Checks.isEqual(this, other);
    }
    @Override
    public final Function asFunction() {
        return new SeqFunction(this);
    }
    @Override
    public final Object getOrElse(Object index, Function fallback) {
        if (test(index)) {
            return get(index);
        }
        return fallback.apply(index);
    }
    @Override
    public void addInt(int i) {
        get(Integer.valueOf(i));
    }
    public final Object max(TimestampComparator2 ordering) {
        return SeqOps.best(this, new ComparatorAdapter(ordering));
    }
    @Override
    public final Object reduceBy(AbstractFunction fn, SortOrder ordering) {
        return SeqOps.best(this, ordering.toComparator(fn));
    }
    @Override
    public int findIndexOf(Function pred) {
        return indexWhere(pred);
    }
    public int indexOfValue(Object value) {
        // Finds the first element equal to value.
        return indexWhere(new EqualsMatcher(value));
    }
    @Override
    public final int lastIndexOf(AbstractFunction fn) {
        // Searches backwards from the last index. For an empty sequence the start is -1.
        return lastIndexOf(fn, length() - 1);
    }

    /** A new builder of this kind of sequence. */
    public ItemSink toMutable() {
        return this.newSink();
    }

    /** exists: some element satisfies pred. */
    public boolean containsMatch(Function pred) {
        return this.anyMatch(pred);
    }

    /** apply: the element at the given (boxed) index. */
    public Object get(Object index) {
        return this.elementAt(NumberUtils.toInt(index));
    }

    // Seq members the List base (Response) overrides under Scala's names (lengthCompare, segmentLength, +:, ...).
    public int compareLength(int length) { return this.byteAt(length); }
    public int prefixLength(Function predicate, int from) { return this.indexOf(predicate, from); }
    public int lastIndexWhere(Function predicate, int end) { return this.lastIndexOf(predicate, end); }
    public Object prepend(Object elem, Loader factory) { ItemSink b = factory.load(this); b.withValue(elem); b.withConverter(this); return b.getValue(); }
    public Object reverse() { return this.reversed(); }
    public Object takeRight(int count) { return this.drop(Math.max(0, this.length() - count)); }
    public ByteList toCollection(Object value) { return this.coerce(value); }
    public ByteList thisSeq() { return this; }
    public ByteList toIterable() { return this; }
    public boolean startsWith(ByteList that) {
        final int n = that.length();
        if (this.compareLength(n) < 0) return false;
        for (int i = 0; i < n; i++) {
            if (!java.util.Objects.equals(this.valueAt(i), that.valueAt(i))) return false;
        }
        return true;
    }

    /** The function telling where this sequence is not defined (indices outside it). */
    public Function negate() {
        return new AbstractFunction() {
            @Override
            public Object apply(Object index) {
                return !test(index);
            }
        };
    }

    /** isDefinedAt: index is within this sequence. */
    public boolean matches(Object index) {
        return test(index);
    }

    /** applyOrElse: the element at index, or fallback's result outside the sequence. */
    public Object combine(Object index, Function fallback) {
        return getOrElse(index, fallback);
    }

    /** Function's int apply whose result is dropped (addInt under Function's name). */
    public void setLevel(int i) {
        addInt(i);
    }

    /** The sequence as a function of the index. */
    public Object apply(Object index) {
        return get(index);
    }

    /** sortWith: the elements sorted (stably) by the less-than op, in a new sequence. */
    public Object fold(final StringPairOp2 op) {
        return sortedWith(new java.util.Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                return NumberUtils.toBoolean(op.compare(a, b)) ? -1 : NumberUtils.toBoolean(op.compare(b, a)) ? 1 : 0;
            }
        });
    }

    /** sortBy: the elements sorted (stably) by order on selector's key, in a new sequence. */
    public Object sortedBy(AbstractFunction selector, SortOrder order) {
        return sortedWith(order.keyFor(selector));
    }

    private Object sortedWith(java.util.Comparator comparator) {
        Object[] items = new Object[length()];
        ImmutableHashMap it = iterator();
        for (int i = 0; it.hasNext(); i++) {
            items[i] = it.next();
        }
        java.util.Arrays.sort(items, comparator);
        ItemSink builder = this.newSink();
        for (Object item : items) {
            builder.withValue(item);
        }
        return builder.getValue();
    }

    /** reverse: the elements from last to first, in a new sequence of this kind. */
    public ByteList reversed() {
        return (ByteList) materialize();
    }

    /** view: a lazy view over this sequence. */
    public ValueSource3 view() {
        return this.toSeqView();
    }

    /** indices: the range 0 until length. */
    public EncodeResult range() {
        return AthFactory.create(0, this.length());
    }

    /** :+ with a builder: these elements followed by value, built by loader. */
    public Object convert(Object value, Loader loader) {
        ItemSink builder = loader.load(this);
        builder.withConverter(this);
        builder.withValue(value);
        return builder.getValue();
    }

    /** A fresh iterator over the elements (toIterator under ListBuilder's name). */
    public ImmutableHashMap toMap() {
        return this.iterator();
    }

    /**
     * lengthCompare: negative, zero or positive as the length is below, at or above limit,
     * walking at most limit + 1 elements.
     */
    public int countUpTo(int limit) {
        if (limit < 0) {
            return 1;
        }
        ImmutableHashMap it = this.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (i == limit) {
                return 1;
            }
            it.next();
            i++;
        }
        return i - limit;
    }

    /** apply: the element at index. */
    public Object valueAt(int index) {
        return this.elementAt(index);
    }

    /** :+ : a new sequence of these elements followed by item. */
    public ByteList withItem(Object item) {
        return (ByteList) this.add(item);
    }

    /** thisCollection: this sequence as a ByteList. */
    public ByteList snapshot() {
        return this;
    }

    /** zipWithIndex: each element paired with its index, built by loader. */
    public Object toTypedArray(Loader loader) {
        ItemSink builder = loader.load(this);
        ImmutableHashMap it = this.iterator();
        for (int i = 0; it.hasNext(); i++) {
            builder.withValue(new Pair2(it.next(), Integer.valueOf(i)));
        }
        return builder.getValue();
    }

    /** zip: pairs of this and other's elements, as long as both last, built by loader. */
    public Object toTypedArrayWith(ArrayWrapper other, Loader loader) {
        ItemSink builder = loader.load(this);
        ImmutableHashMap it = this.iterator();
        ImmutableHashMap that = ((NodeCollection) other).iterator();
        while (it.hasNext() && that.hasNext()) {
            builder.withValue(new Pair2(it.next(), that.next()));
        }
        return builder.getValue();
    }

    /** copyToArray: at most length elements into target from index start. */
    public void copyRange(Object target, int start, int length) {
        IteratorUtils.fill(this.iterator(), target, start, length);
    }

    /** find: the first element satisfying p, if any. */
    public Option getEntry(Listener p) {
        return this.findFirst(p);
    }

    /** forall. */
    public boolean matches(Listener p) {
        return this.matches((Function) p);
    }

    /** exists. */
    public boolean contains(Listener p) {
        return this.anyMatch(p);
    }

    /** The element at index, walking from the first. */
    public Object elementAt(int index) {
        ImmutableHashMap it = this.iterator();
        for (int i = 0; it.hasNext(); i++) {
            Object value = it.next();
            if (i == index) {
                return value;
            }
        }
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    public Object get2(int index) {
        return this.elementAt(index);
    }

    /** isDefinedAt: index is within this sequence. */
    public boolean test(Object index) {
        int i = NumberUtils.toInt(index);
        return i >= 0 && i < this.length();
    }

    // SeqLike's index searches under ValueList's names.
    /** thisCollection. */
    public ByteList current() {
        return this;
    }

    /** indexWhere from index from: the first index at or after from where p holds, or -1. */
    public int indexOfFrom(Function p, int from) {
        ImmutableHashMap it = this.iterator();
        for (int i = 0; it.hasNext(); i++) {
            Object value = it.next();
            if (i >= from && NumberUtils.toBoolean(p.apply(value))) {
                return i;
            }
        }
        return -1;
    }

    /** prefixLength. */
    public int indexOfFirst(Function p) {
        return this.indexOf(p, 0);
    }

    /** indexWhere. */
    public int indexOfTask(AbstractFunction p) {
        return this.indexWhere(p);
    }

    /** lastIndexWhere. */
    public int indexOfLast(Function p) {
        return this.lastIndexOf(p, this.length() - 1);
    }

    /** lastIndexWhere. */
    public int lastIndexOf(Function p) {
        return this.lastIndexOf(p, this.length() - 1);
    }

    // The indexed-sequence members ArrayKey declares, for the array-backed subclasses.
    /** zip. */
    public Object resolve(ArrayWrapper other, Loader loader) {
        return this.toTypedArrayWith(other, loader);
    }

    /** sameElements: the same elements in the same order. */
    public boolean accepts(ArrayWrapper other) {
        ImmutableHashMap it = this.iterator();
        ImmutableHashMap that = ((NodeCollection) other).iterator();
        while (it.hasNext() && that.hasNext()) {
            if (!NumberUtils.toBoolean(new EqualsMatcher(it.next()).apply(that.next()))) {
                return false;
            }
        }
        return !it.hasNext() && !that.hasNext();
    }

    /** The last element found by a full walk (what an empty sequence's last falls back to). */
    public Object peek() {
        return this.last();
    }

    /** The tail by the general rule (what an empty sequence's tail falls back to). */
    public Object current2() {
        return this.tail();
    }

    /** slice: the elements from index from up to (not including) until, in a new sequence. */
    public Object slice(int from, int until) {
        ItemSink builder = this.newSink();
        ImmutableHashMap it = this.iterator();
        for (int i = 0; i < until && it.hasNext(); i++) {
            Object value = it.next();
            if (i >= from) {
                builder.withValue(value);
            }
        }
        return builder.getValue();
    }

    // The sequence as its own seq/thisCollection/toCollection, under the names Range overrides.
    public Object asList() { return this; }
    public Object getSource() { return this; }
    public Object asSequence() { return this; }
    public Object asView(Object value) { return this.coerce(value); }

    /** The first element. */
    public Object head() {
        return this.first();
    }
}
