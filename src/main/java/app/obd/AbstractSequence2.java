/*
 * Gives an indexed sequence its derived operations, built on length() and get() from AbstractList
 * and the subclass. Queries such as matching, folding, counting and searching are passed to
 * Equality. Slicing goes to StringSlices and SequenceOps, and hashing goes to Murmur3Hasher. Each
 * helper is handed this, so it reads elements through the same accessors. Transforming methods do
 * no work here; they build lazy wrappers such as LazyIntArray, LazySequence2, ReversedList and
 * LazyLengthSequence over this instance. Several view methods return this, because the class
 * already implements the requested types.
 */
package app.obd;

public abstract class AbstractSequence2 extends AbstractList implements ValueEvaluator, ReadableSpec {
    /**
     * The constructor only forwards its argument to AbstractList.
     */
    public AbstractSequence2(ValueEvaluator SrcList) {
        super(SrcList);
    }
    @Override
    public final String toString() {
        return FxUtils.describe((ValueAccessor)this);
    }
    @Override
    public final Object resolve(ArrayWrapper other, Loader ex) {
        return new LazySequence2(this, other);
    }
    @Override
    public final Object current2(){
        return FxUtils.headOf(this);
    }
    @Override
    public final Object peek(){
        // peek seeds a Holder2 with one() and runs a ValueSource listener over that holder on
        // every element. It returns whatever the holder holds after the pass.
        Holder2 holder = new Holder2(one());
        forEach((Listener) new ValueSource(holder));
        return holder.value;
    }
    @Override
    public final boolean accepts(ArrayWrapper other) {
        return SequenceUtils.sameElements(this,other);
    }
    @Override
    public final boolean isEmpty() {
        // Emptiness depends only on length(), never on get().
        return length()==0;
    }
    @Override
    public void forEach(Listener action) {
        Equality.forEach(this, action);
    }
    @Override
    public final boolean allMatch(Listener SrcList) {
        // allMatch is true only when countWhileEqual with expected true reaches length(). For 5
        // elements, a count of 5 passes and a count of 4 fails.
        return Equality.countWhileEqual(this, SrcList, true)==length();
    }
    @Override
    public final boolean anyMatch(Listener SrcList) {
        // anyMatch is true whenever countWhileEqual with expected false differs from length(). For
        // 5 elements, a count of 5 gives false.
        return Equality.countWhileEqual(this, SrcList, false)!=length();
    }
    @Override
    public final Option findFirst(Listener sequence){
        return Equality.findFirst(this, sequence);
    }
    @Override
    public final Object one() {
        // An empty sequence has no element 0, so that case goes to SequenceUtils.first instead of
        // get.
        if (isEmpty()){
            return SequenceUtils.first(this);
        }
        return get(0);
    }
    @Override
    public final Object foldLeft(Object initial, TimestampComparator2 operation) {
        return Equality.foldLeft(this, initial, operation);
    }
    @Override
    public final Object zipWith(ArrayWrapper other, Loader ex){
        return Equality.zipWith(this, other, ex);
    }

    @Override
    public final Object mapWithIndex(Loader transform) {
        return Equality.mapWithIndex(this, transform);
    }
    @Override
    public final Object last() {
        return Equality.last(this);
    }

    @Override
    public final Object takeLast(int n) {
        return Equality.takeLast(this, n);
    }

    @Override
    public final void copyInto(Object targetArray, int offset, int length) {
        Equality.copyInto(this, targetArray, offset, length);
    }

    @Override
    public final int remaining(int offset) {
        // This is plain arithmetic with no bounds check. A length of 10 at offset 3 gives 7, and
        // an offset past the end gives a negative number.
        return length()-offset;
    }

    @Override
    public final int countFrom(Listener predicate, int offset) {
        return Equality.countFrom(this, predicate, offset);
    }

    @Override
    public final int lastIndexFrom(Listener element, int fromIndex) {
        return Equality.lastIndexFrom(this, element, fromIndex);
    }

    @Override
    public final ImmutableHashMap reverseIterator() {
        return new ReverseIterator(this);
    }
    @Override
    public final ListBuilder3 builderFactory() {
        // Every instance returns the same shared BufferFactory.
        return BufferFactory.instance;
    }

    @Override
    public final int hashCode() {
        // The hash is computed over the elements by Murmur3Hasher, not from object identity.
        return Murmur3Hasher.INSTANCE.hashIterable(this);
    }

    @Override
    public final CopyableNode toMutable() {
        // The buffer is sized to length() up front. The nodes come from casting this to Matcher,
        // so a subclass that is not a Matcher throws ClassCastException here.
        ObjectArrayBuffer result = new ObjectArrayBuffer(length());
        result.addAll((CollectionView) ((Matcher) this).getNodes());
        return result;
    }
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public final boolean containsIndex(Object index) {
        // The index is converted with NumberUtils.toInt first, then range-checked against this
        // sequence.
        return Checks.isIndexInRange(this, NumberUtils.toInt(index));
    }

    @Override
    public final ByteList toByteList() {
        return byteListView();
    }

    @Override
    public final Object filterNot(Listener SrcList) {
        // Built like filterAsAccessor but with the predicate wrapped in NegatedPredicate2. The
        // argument must be an AbstractFunction.
        return new LazyIntArray(this, new NegatedPredicate2((AbstractFunction) SrcList));
    }

    @Override
    public final Object wrapLazy() {
        return new ListWrapper(this, new LazyValue4(this));
    }

    @Override
    public final ValueSource4 drop(int type) {
        return SequenceOps.drop(this, type);
    }
    @Override
    public final ValueSource4 take(int startExclusive) {
        return SequenceOps.take(this, startExclusive);
    }
    @Override
    public final ValueSource4 lazyBy(ArrayWrapper SliceSequence) {
        // Builds the same LazySequence2 as resolve, just with a different declared type.
        return new LazySequence2(this, SliceSequence);
    }
    @Override
    public final Chainable mapIndexed(Listener SliceSequence) {
        return new IndexedArraySeq(this, (AbstractFunction)SliceSequence);
    }
    @Override
    public final Chainable mapped(Listener TimeSlice) {
        return new MappedSequence(this, TimeSlice);
    }

    @Override
    public final ValueSource3 toValueSource() {
        return new ValueSourceView(this);
    }

    @Override
    public final ByteList asDevice(Object source) {
        // Ignores this and casts the argument to ObdDevice; any other type throws
        // ClassCastException.
        return (ObdDevice) source;
    }

    @Override
    public final ExtendedSource asExtended() {
        return this;
    }

    @Override
    public final ByteList byteListView() {
        return this;
    }

    @Override
    public final DiagProtocol asDiagProtocol() {
        return this;
    }

    @Override
    public final ByteList asByteList() {
        return this;
    }

    @Override
    public final ValueLookup slotAt(int type) {
        // Makes the same Equality.takeLast call as takeLast and casts the result to ValueLookup.
        return (ValueLookup) Equality.takeLast(this, type);
    }

    @Override
    public final ValueAccessor tailAccessor() {
        // An empty sequence gets Equality.emptyTail. Otherwise the result is the slice from index
        // 1 up to length(), so 4 elements give the 3 at indices 1 to 3.
        return isEmpty() 
            ? (ValueEvaluator) Equality.emptyTail(this) 
            : StringSlices.slice(this, 1, length());
    }

    @Override
    public final Object tail() {
        // Follows the same empty rule and slice as tailAccessor.
        return isEmpty() 
            ? (ValueEvaluator) Equality.emptyTail(this) 
            : StringSlices.slice(this, 1, length());
    }

    @Override
    public final ValueSource3 reversed() {
        // reversed, reversedView and reversedSeq each create a new ReversedList over this.
        return new ReversedList(this);
    }

    @Override
    public final Object reversedView() {
        return new ReversedList(this);
    }

    @Override
    public final Object slice(int start, int end) {
        return StringSlices.slice(this, start, end);
    }

    @Override
    public final ValueLookup takeFirstLookup(int n) {
        return StringSlices.takeFirst(this, n);
    }

    @Override
    public final Object takeFirst(int End) {
        return StringSlices.takeFirst(this, End);
    }

    @Override
    public final ValueLookup dropFirstLookup(int type) {
        return StringSlices.dropFirst(this, type);
    }

    @Override
    public final Object dropFirstValue(int n) {
        return StringSlices.dropFirst(this, n);
    }

    @Override
    public final ValueAccessor filterAsAccessor(Listener predicate) {
        return new LazyIntArray(this, (AbstractFunction) predicate);
    }
    @Override
    public final ReadableSpec reversedSeq() {
        return new ReversedList(this);
    }
    @Override
    public final Chainable lazyMap(Listener operation) {
        return new LazyLengthSequence(this, (PairFactory) operation);
    }
    @Override
    public final Chainable delayedMap(Listener operation) {
        return new DelayedSubSequence(this, (PairFactory) operation);
    }
    @Override
    public final SliceView2 sliceView(Size event) {
        return new SliceView2(this, event);
    }
    @Override
    public final Pair2 split(PairFactory operation) {
        // Both halves use the same operation: a LazyLengthSequence first and a DelayedSubSequence
        // second, matching lazyLength and delayed.
        return new Pair2(new LazyLengthSequence(this, operation), new DelayedSubSequence(this, operation));
    }
    @Override
    public final boolean equalsSeq(ByteList SrcList) {
        // Casts this to ArrayKey and the argument to ArrayWrapper before comparing.
        return Equality.equalsSeq((ArrayKey) this, (ArrayWrapper) SrcList);
    }

    @Override
    public final int indexOf(Listener predicate) {
        // The search always starts at index 0.
        return Equality.indexOfFrom(this, predicate, 0);
    }

    @Override
    public final Resolver2 resolveMapped(AbstractFunction predicate) {
        return new LazyIntArray(this, predicate);
    }

    @Override
    public final Object readWith(AbstractFunction predicate, SortOrder dataSource) {
        // readWith and lookup both pair this with a deferred operation built over this inside a
        // ListWrapper.
        return new ListWrapper(this, new ReadOp(this, predicate, dataSource));
    }

    @Override
    public final Object lookup(StringPairOp2 op) {
        return new ListWrapper(this, new DeferredLookup(this, op));
    }

    @Override
    public final ReadableSpec dropLazy(int n) {
        return SequenceOps.drop(this, n);
    }
    @Override
    public final Chainable concat(ExtendedSource Records) {
        return new LazyConcatenatedList(this, Records);
    }
    @Override
    public final Object mapValues(AbstractFunction predicate) {
        // mapValues, resolveMapped, lazyMapFn, lazyFn and filterAsAccessor all build
        // LazyIntArray(this, predicate); they differ only in declared type.
        return new LazyIntArray(this, predicate);
    }
    @Override
    public final ReadableSpec lazyLength(PairFactory operation) {
        return new LazyLengthSequence(this, operation);
    }
    @Override
    public final ReadableSpec delayed(PairFactory operation) {
        return new DelayedSubSequence(this, operation);
    }
    @Override
    public final Chainable lazyMapFn(AbstractFunction predicate) {
        return new LazyIntArray(this, predicate);
    }
    @Override
    public final ReadableSpec lazyFn(AbstractFunction predicate) {
        return new LazyIntArray(this, predicate);
    }
}
