/*
 * A skeleton for read-only sequences: a subclass supplies iterator(), and nearly every query, fold
 * and conversion here runs on a fresh iterator or on forEach, which walks one too. Results are
 * built in an ItemSink from newSink, which comes from the builder of getDataType. A subclass that
 * overrides getDataType therefore changes the type of every derived collection. Each call starts
 * its own pass, so iterator() must return a new traversal every time it is called.
 */
package app.obd;

public abstract class AbstractSequence implements DiagProtocol, ExtendedSource, SequenceBase {
    public abstract ElementIterator iterator();

    public ServiceScope getDataType() {
        return ProviderSingleton.INSTANCE;
    }

    /** The companion that builds this kind of collection (getDataType under its other name). */
    public ListBuilder3 companion() {
        return this.getDataType();
    }

    @Override
    public DiagProtocol asDiagProtocol() {
        return this;
    }

    public DiagProtocol asProtocolView() {
        return this;
    }

    public void forEach(Function consumer) {
        this.iterator().forEach(consumer);
    }

    public boolean matches(Function predicate) {
        return this.iterator().matches(predicate);
    }

    public boolean anyMatch(Function predicate) {
        return this.iterator().anyMatch(predicate);
    }

    public Option findFirst(Function predicate) {
        return this.iterator().findFirst(predicate);
    }

    public boolean isEmpty() {
        // Emptiness costs one iterator and one hasNext call, never a full count.
        return !this.iterator().hasNext();
    }

    public final ElementIterator toIterator() {
        return this.iterator();
    }

    public Object first() {
        // There is no emptiness check here; on an empty sequence, whatever the iterator's next()
        // throws reaches the caller.
        return this.iterator().next();
    }

    public Object take(int n) {
        ItemSink b = this.newSink();
        // A non-positive n returns the sink's empty value at once, without creating an iterator.
        if (n <= 0) {
            return b.getValue();
        } else {
            // The sink gets n and this sequence before any element is added. The loop then copies
            // at most n elements and stops early when the iterator runs out, so take(5) over three
            // elements returns all three.
            b.addListener(n, this);
            ElementIterator it = this.iterator();

            for(int idx = 0; idx < n; ++idx) {
                if (it.hasNext()) {
                    b.withValue(it.next());
                } else {
                    break;
                }
            }

            return b.getValue();
        }
    }

    public Object dropFirst(int count) {
        ItemSink b = this.newSink();
        ValueBuilder builder = b;
        MathModule.INSTANCE.getClass();
        b.addEntry(this, -Math.max(0, count));
        ElementIterator it = this.iterator();
        for (int idx = 0; idx < count && it.hasNext(); ++idx) {
            it.next();
        }

        return ((ItemSink)builder.collect(it)).getValue();
    }

    // The member Node and EncodeResult override under this name: drop(n).
    public Object skipFirst(int n) {
        return this.drop(n);
    }

    public Object drop(int count) {
        ElementIterator skipped;
        ItemSink b = this.newSink();
        b.addListener(count, this);

        ElementIterator current;
        // Two iterators run side by side. skipped is capped at count elements, and each of its
        // steps advances current once, so current ends just past the first count elements, or at
        // the end of a shorter sequence. For count 2 over a, b, c, current stops just before c.
        for(skipped = this.iterator().take(count), current = this.iterator(); skipped.hasNext(); current.next()) {
            skipped.next();
        }

        // Everything left in current is copied, so drop(2) over a, b, c gives c.
        while(current.hasNext()) {
            b.withValue(current.next());
        }

        return b.getValue();
    }

    @Override
    public void fill(Object value, int from, int to) {
        this.iterator().fill(value, from, to);
    }

    public Object foldWith(PathNode init, Loader combine) {
        return SequenceUtils.foldWith(this, init, combine);
    }

    public Object collect(Loader factory) {
        ItemSink acc = factory.load(this);
        IntBox idx = new IntBox(0);
        // A single IntBox is shared by the whole forEach pass, so CollectingConsumer pairs each
        // element with its position counted from 0.
        this.forEach(new CollectingConsumer(acc, idx));
        return acc.getValue();
    }

    public Node toStream() {
        return this.iterator().head();
    }

    public boolean accepts(Object it) {
        return true;
    }

    public ExtendedSource asExtended() {
        return this.asProtocolView();
    }

    public CollectionView asCollection() {
        return this.asDiagProtocol();
    }

    public boolean isFrozen() {
        // Sequences always report frozen, while the Iterator base always reports false.
        return true;
    }

    public ByteList asByteList() {
        return this.toStream();
    }

    /** genericBuilder: a new builder of this collection's companion. */
    public ItemSink genericBuilder() {
        return this.companion().newBuilder();
    }

    public ItemSink newSink() {
        // newSink can be overridden; createSink below builds the same kind of sink but is final.
        return this.getDataType().newBuilder();
    }

    /** The builder of this kind of sequence, under PairCombiner's name. */
    public ItemSink sink() {
        return this.newSink();
    }

    public boolean hasChanges() {
        return !this.isEmpty();
    }

    public Object toArray(Pid factory) {
        return SeqUtils.toArray(this, factory);
    }

    public Displayable toDisplayable() {
        return SeqUtils.toDisplayable(this);
    }

    public final Object asSelf() {
        return this;
    }

    public Object last() {
        // The holder starts at first(), so an empty sequence fails before any pass. ResultSetter
        // then sees every element through forEach, and whatever the holder holds at the end is
        // returned.
        Object first = this.first();
        ObjectWrapper2 holder = new ObjectWrapper2(first);
        this.forEach(new ResultSetter(holder));
        return holder.value;
    }

    public TextBuffer appendJoined(TextBuffer sb, String start, String separator, String end) {
        return SeqUtils.appendJoined(this, sb, start, separator, end);
    }

    /** PairCombiner's name for partition. */
    public Pair2 splitBy(Listener predicate) {
        return partition(predicate);
    }

    public final Pair2 partition(Function predicate) {
        // One pass feeds both sinks and the predicate to ConditionalFunction2. The pair's first
        // value comes from matching and its second from rest.
        ItemSink matching = this.newSink();
        ItemSink rest = this.newSink();
        this.forEach(new ConditionalFunction2(matching, rest, predicate));
        return new Pair2(matching.getValue(), rest.getValue());
    }

    /** All elements but the first; an empty sequence has no tail. */
    public Object tail() {
        if (this.isEmpty()) {
            throw new UnsupportedOperationException("empty.tail");
        }
        return this.drop(1);
    }

    /** take under PairCombiner's name. */
    public Object takeFirst(int n) {
        return this.take(n);
    }

    public Object tailValue() {
        return Lists.tailOrThrow(this);
    }

    public CopyableNode toCopyable() {
        EmptyBuilder b = EmptyBuilder.INSTANCE;
        return (CopyableNode)Lists.foldList(this, b.builder);
    }

    public final Object collectWith(Loader acc) {
        return Lists.foldList(this, acc);
    }

    public String getName() {
        return Lists.simpleClassName(this);
    }

    public String join(String start, String separator, String end) {
        return SeqUtils.joinStrings(this, start, separator, end);
    }

    public int size() {
        return SeqUtils.count(this);
    }

    public Response toResponse() {
        ItemRegistry registry = ItemRegistry.instance;
        return (Response)Lists.foldList(this, registry.getItemType);
    }

    public final ExtendedSource asExtendedView() {
        return this.asExtended();
    }

    public Object fold(Object start, TimestampComparator2 op) {
        return SeqUtils.fold(this, start, op);
    }

    public String toString() {
        return Lists.joinToString(this);
    }

    public final ItemSink createSink() {
        return this.getDataType().newBuilder();
    }

    public Object foldWithIndex(ValueCollection init, Loader operation) {
        return Lists.foldWithIndex(this, init, operation);
    }

    public SerialProtocol toSerial() {
        return SeqUtils.toSerial(this);
    }

    public String join(String separator) {
        return this.join("", separator, "");
    }

    public Option toOption() {
        // A non-empty sequence gives its first element wrapped in a Description; an empty one
        // gives NoneValue.
        return (Option)(this.isEmpty() ? NoneValue.INSTANCE : new Description(this.first()));
    }

    public Object foldWithFunction(Function seed, Loader operation) {
        return Lists.foldWithFunction(this, seed, operation);
    }

    public Object collectWhere(Function predicate) {
        ItemSink acc = this.newSink();
        // collectWhere and collectWhereNot both use ConditionalFunction and differ only in the
        // boolean flag, true here and false below.
        this.forEach(new ConditionalFunction(predicate, true, acc));
        return acc.getValue();
    }

    /** filter under PairCombiner's name (the views name it so too). */
    public Object mapValues(AbstractFunction predicate) {
        // ConditionalFunction keeps what differs from its flag: collectWhereNot's false is filter.
        return this.collectWhereNot(predicate);
    }

    public Object foldMatching(Matcher operation, Loader combine) {
        ItemSink acc = combine.load(this);
        FunctionAdapter wrapper = new FunctionAdapter(acc);
        Function1Base partial = (Function1Base)operation;
        this.forEach(new ConditionalConsumer(partial, wrapper));
        return acc.getValue();
    }

    public ByteList toByteList() {
        return this.asByteList();
    }

    public SeqView toSeqView() {
        return SeqUtils.toSeqView(this);
    }

    public int countWhere(Function predicate) {
        return SeqUtils.countWhere(this, predicate);
    }

    public boolean sameElements(ByteList other) {
        return SequenceUtils.sameElements(other, this);
    }

    public Object collectWhereNot(AbstractFunction predicate) {
        ItemSink acc = this.newSink();
        this.forEach(new ConditionalFunction(predicate, false, acc));
        return acc.getValue();
    }

    public Object fold(AbstractSetBase start, FoldOperator op) {
        return this.fold((Object)start, (TimestampComparator2)op);
    }

    public Object accumulate(AbstractFunction predicate, Loader factory) {
        ItemSink acc = factory.load(this);
        CollectNodes op = new CollectNodes(acc, predicate);
        this.forEach(op);
        return acc.getValue();
    }

    /** withFilter under PairCombiner's name: the same lazy filter as scope. */
    public Resolver2 resolveMapped(AbstractFunction transform) {
        return scope(transform);
    }

    // TraversableLike's members under the names PairCombiner, Resolver2 and SequenceView give them.
    /** map: f of each element, into the loader's builder. */
    public Object load(Function function, Loader loader) {
        return this.foldWithFunction(function, loader);
    }

    public Object combine(Listener transform, Loader context) {
        return this.foldWithFunction(transform, context);
    }

    /** flatMap: the elements of transform's result for each element, in order. */
    public Object combine(AbstractFunction transform, Loader context) {
        ItemSink acc = context.load(this);
        ElementIterator it = this.iterator();
        while (it.hasNext()) {
            acc.withConverter((CollectionView) transform.apply(it.next()));
        }
        return acc.getValue();
    }

    /** collect: the partial function's results where it is defined. */
    public Object combine(Matcher transform, Loader context) {
        return this.foldMatching(transform, context);
    }

    /** ++: these elements, then those of transform. */
    public Object combine(ValueCollection transform, Loader context) {
        return this.foldWithIndex(transform, context);
    }

    /** span: the longest prefix whose elements satisfy transform, and the rest. */
    public Pair2 split(PairFactory transform) {
        return this.select(transform);
    }

    /** foreach. */
    public void register(Function function) {
        this.forEach(function);
    }

    public void addAll(Function items) {
        this.forEach(items);
    }

    /** The first element (head). */
    public Object one() {
        return this.first();
    }

    /** The last element if there is one (lastOption; toOption is headOption). */
    public Option find() {
        return (Option) (this.isEmpty() ? NoneValue.INSTANCE : new Description(this.last()));
    }

    /** The text form, as toString gives it. */
    public String describe() {
        return this.toString();
    }

    /** filterNot: the elements for which predicate does not hold. */
    public Object filterNot(Listener predicate) {
        ItemSink acc = this.newSink();
        this.forEach(new ConditionalFunction(predicate, true, acc));
        return acc.getValue();
    }

    /** The collection itself (repr). */
    public Object key() {
        return this.asSelf();
    }

    /** The collection itself, as SequenceView reads it (a builder's result is its own). */
    public Object getValue() {
        return this.asSelf();
    }

    /** A new collection of these elements and item (:+ for sequences, + for sets). */
    public Object add(Object item) {
        ItemSink builder = this.newSink();
        builder.withConverter(this);
        builder.withValue(item);
        return builder.getValue();
    }

    /** head under the name the list buffer reads it by. */
    public Object getFirstElement() {
        return this.first();
    }

    /** headOption. */
    public Option firstOption() {
        return this.toOption();
    }

    /** mkString(start, separator, end). */
    public String formatLabel(String start, String separator, String end) {
        return this.join(start, separator, end);
    }

    /** toArray of the given element type, under the name the list buffer forwards it by. */
    public Object getByKey(Pid key) {
        return this.toArray(key);
    }

    public Object last2() {
        return this.last();
    }

    public Resolver2 scope(AbstractFunction block) {
        return new ScopedExecutor(this, block);
    }

    public Pair2 select(PairFactory selector) {
        ItemSink leftSink = this.newSink();
        ItemSink rightSink = this.newSink();
        // A BooleanHolder that starts at true is shared by every call of ConditionalSelector
        // during the single pass, alongside both sinks and the selector.
        BooleanHolder state = new BooleanHolder(true);
        this.forEach(new ConditionalSelector(leftSink, rightSink, state, selector));
        return new Pair2(leftSink.getValue(), rightSink.getValue());
    }

    public final Enumeration toEnumeration(AbstractFunction f) {
        CollectionFactory.INSTANCE.getClass();
        // Elements are first grouped into a mutable BucketHashMap by CachingMapFunction using f.
        // Afterwards each group is finished and added to an immutable map that starts from
        // EmptyMap.
        ChainedHashMap groups = new ChainedHashMap();
        this.forEach(new CachingMapFunction(this, groups, f));
        LocaleSpec.INSTANCE.getClass();
        CalibrationSource result = LocaleSpec.INSTANCE.createResult();
        Cursor2[] table;
        int index;
        // Walk the hash buckets from the last one down to the first
        Cursor2 cursor = (table = groups.table)[index = ChainedHashOps.lastBucketIndex(groups)];
        // Each bucket's chain is followed to its end, and then the inner for moves down to the
        // next lower bucket that is non-null. The walk stops when the chain is null and the index
        // has reached 0.
        while (cursor != null) {
            Cursor2 current = cursor;
            cursor = (Cursor2)current.next();
            KeyValueNode entry = (KeyValueNode)current;
            Pair2 pair = new Pair2(entry.key, entry.value);
            if (NumberUtils.toBoolean(Boolean.TRUE)) {
                // Each group is still an ItemSink at this point; getValue turns it into its final
                // collection before it is added under its key.
                result = result.appendPair(new Pair2(pair.getFirst(), ((ItemSink)pair.getSecond()).getValue()));
            }
            for (; cursor == null && index > 0; cursor = table[--index]) {
            }
        }
        return (Enumeration)result;
    }

    public Object asResponse() {
        return this.toResponse();
    }

    public void fillAt(int atIndex, Object value) {
        SeqUtils.fill(this, value, atIndex);
    }

    // The List base (Response) overrides these under Scala's own names; each is a member above.
    public boolean allMatch(Function predicate) { return this.matches(predicate); }
    public Object foldLeft(Object start, TimestampComparator2 op) { return this.fold(start, op); }
    public Object concat(ValueCollection other, Loader factory) { return this.combine(other, factory); }
    public Object map(Function function, Loader factory) { return this.load(function, factory); }
    /** map under the name the sets override. */
    public Object mapElements(Function function, Loader factory) { return this.load(function, factory); }
    public Object collect(Matcher matcher, Loader factory) { return this.combine(matcher, factory); }
    public Object flatMap(AbstractFunction function, Loader factory) { return this.combine(function, factory); }
    public Pair2 span(PairFactory predicate) { return this.split(predicate); }
    public Object toList() { return this.toResponse(); }
    public String className() { return this.getName(); }
    public Object repr() { return this; }
    public Object thisCollection() { return this; }
    public Object toTraversable() { return this; }
    public ItemSink newBuilder() { return this.newSink(); }
}
