package app.obd;

/**
 * Base of the immutable maps (hash trie, list map, the small fixed-size maps): adding or removing
 * gives a new map, and the empty one is the shared empty hash map unless a kind has its own.
 */
public abstract class AbstractMapView extends AbstractReadOnlyMap implements Enumeration, ExtendedSource {

    @Override
    public CalibrationSource empty() {
        return Sentinel3.EMPTY;
    }

    public Enumeration view() {
        return (Enumeration) empty();
    }

    public ExtendedSource asWrapper() {
        return this;
    }

    public CalibrationSource calibrationSource() {
        return this;
    }

    /** The map as the iterable of its pairs (thisCollection), under the name the map views override. */
    public ElementSource asElementSource() {
        return this;
    }

    /** The map itself (repr as a Map), under the name the map views override. */
    public CalibrationSource thisMap() {
        return this;
    }

    public ObdDevice2 keySet() {
        return new ContainsSet(this);
    }

    @Override
    public MappedMap compileWith(AbstractFunction f) {
        return new MappedMap(this, f);
    }

    /** withFilter: the map's pairs filtered lazily by transform. */
    public Resolver2 resolveMapped(AbstractFunction transform) {
        return new ScopedExecutor(this, transform);
    }

    /** partition: the pairs for which predicate holds, and the others. */
    public Pair2 splitBy(Listener predicate) {
        ItemSink matching = newSink();
        ItemSink rest = newSink();
        forEach(new ConditionalFunction2(matching, rest, predicate));
        return new Pair2(matching.getValue(), rest.getValue());
    }

    /** tail: a map of all pairs but the first one the iterator gives. */
    public Object tail() {
        ImmutableHashMap pairs = iterator();
        if (!pairs.hasNext()) {
            throw new UnsupportedOperationException("empty.tail");
        }
        pairs.next();
        ItemSink rest = newSink();
        while (pairs.hasNext()) {
            rest.withValue(pairs.next());
        }
        return rest.getValue();
    }

    // TraversableLike's members under PairCombiner's names, walked over the pairs like the sequences'.
    /** map: f of each pair, into the loader's builder. */
    public Object combine(Listener transform, Loader context) {
        return Lists.foldWithFunction(this, transform, context);
    }

    /** flatMap: the elements of transform's result for each pair, in order. */
    public Object combine(AbstractFunction transform, Loader context) {
        ItemSink acc = context.load(this);
        ImmutableHashMap pairs = iterator();
        while (pairs.hasNext()) {
            acc.withConverter((CollectionView) transform.apply(pairs.next()));
        }
        return acc.getValue();
    }

    /** collect: the partial function's results where it is defined. */
    public Object combine(Matcher transform, Loader context) {
        ItemSink acc = context.load(this);
        forEach(new ConditionalConsumer((Function1Base) transform, new FunctionAdapter(acc)));
        return acc.getValue();
    }

    /** ++: these pairs, then those of transform. */
    public Object combine(ValueCollection transform, Loader context) {
        return Lists.foldWithIndex(this, transform, context);
    }

    /** span: the longest prefix of pairs that satisfy transform, and the rest. */
    public Pair2 split(PairFactory transform) {
        ItemSink leftSink = newSink();
        ItemSink rightSink = newSink();
        forEach(new ConditionalSelector(leftSink, rightSink, new BooleanHolder(true), transform));
        return new Pair2(leftSink.getValue(), rightSink.getValue());
    }

    /** The map itself (repr). */
    public Object key() {
        return this;
    }

    /** The first pair (head). */
    public Object one() {
        return iterator().next();
    }

    /** The last pair. */
    public Object last() {
        ImmutableHashMap pairs = iterator();
        Object last = pairs.next();
        while (pairs.hasNext()) {
            last = pairs.next();
        }
        return last;
    }

    /** The last pair if there is one (lastOption). */
    public Option find() {
        return (Option) (isEmpty() ? NoneValue.INSTANCE : new Description(last()));
    }

    public String describe() {
        return toString();
    }

    public ExtendedSource asExtended() {
        return this;
    }

    public ItemSink sink() {
        return newSink();
    }

    /** filter: the pairs for which transform holds. */
    public Object mapValues(AbstractFunction transform) {
        ItemSink acc = newSink();
        forEach(new ConditionalFunction(transform, false, acc));
        return acc.getValue();
    }

    /** take: the first index pairs the iterator gives. */
    public Object takeFirst(int index) {
        ItemSink acc = newSink();
        ImmutableHashMap pairs = iterator();
        for (int i = 0; i < index && pairs.hasNext(); i++) {
            acc.withValue(pairs.next());
        }
        return acc.getValue();
    }

    /** filterNot: the pairs for which predicate does not hold. */
    public Object filterNot(Listener predicate) {
        ItemSink acc = newSink();
        forEach(new ConditionalFunction(predicate, true, acc));
        return acc.getValue();
    }

    /** map under Resolver2's name. */
    public Object load(Function function, Loader loader) {
        return Lists.foldWithFunction(this, function, loader);
    }

    /** foreach under Resolver2's name. */
    public void register(Function function) {
        forEach(function);
    }

    /** foreach under SequenceView's name. */
    public void addAll(Function items) {
        forEach(items);
    }

    /** The map itself, as SequenceView reads it. */
    public Object getValue() {
        return this;
    }

    public Object last2() {
        return last();
    }

    /** A new map of these pairs plus item (a pair), as ItemCollection's add gives it. */
    public Object add(Object item) {
        ItemSink builder = newSink();
        builder.withConverter(this);
        builder.withValue(item);
        return builder.getValue();
    }
}
