package app.obd;

public abstract class AbstractSeq extends AbstractBase implements ByteList {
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
        return CollectionUtils.countLeadingMatches(this, pred);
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
        forEach(new HolderVisitor(holder));
        ItemSink builder = toMutable();
        builder.addListener(this);

        // Walks the collected list from head to tail until it reaches the empty end.
        for (Response rest = (Response) holder.value; !rest.isEmpty(); rest = (Response) rest.tail()) {
            builder.withValue(rest.head());
        }
        return builder.getValue();
    }
    @Override
    public ImmutableHashMap reverseIterator() {
        return coerce(materialize()).iterator();
    }
    @Override
    public boolean contains(Object needle) {
        return this.containsMatch((Function) new ElementMatcher(needle));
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
        return sinkA.getValue();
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
        return new ByteSeqSource(this);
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
    @Override
    public final Object max(Order ordering) {
        OrderingDefaults orderingDefaults = OrderingDefaults.instance;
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
}
