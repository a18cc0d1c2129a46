/*
 * A lazy view over an IndexedSequence held in source. Reads such as length, valueAt and iterator
 * go straight to source. Transformations such as map, filter, slice, append, concat, zip, take,
 * drop and takeWhile return new view objects built around this view, so no elements are copied
 * until they are read. Conversions such as toBuffer, toValueList and toArray walk every element
 * and build a separate collection. The view reports itself frozen, and newBuilder always throws,
 * so code that needs a builder must use genericBuilder.
 */
package app.obd;

// Lazy view over an indexed sequence: transformations return view objects instead of copying elements.
public final class SeqView extends AbstractSeq implements ValueSource3 {
   /**
    * The only state of the view. Every element read goes through it, so any later change to the
    * delegate shows through this view and through every view derived from it.
    */
   public final ByteList source;

   @Override
   public final ReadableSpec decodeSignal(Size bounds) {
      // The slice keeps a reference to this view instead of copying the bounded range.
      return new SlicedView(this, bounds);
   }

   @Override
   public final ReadableSpec newState() {
      throw null;
   }

   @Override
   public final ReadableSpec encode(Object element) {
      throw null;
   }

   @Override
   public final Object prepend(Object element, Loader dck) {
      // The loader argument is ignored; the result is always an AppendedView over this view.
      return new AppendedView(this, element);
   }

   @Override
   public final String getName() {
      return "SeqView";
   }

   @Override
   public final IterableViewOps drop(int count) {
      return SequenceOps.drop(this, count);
   }

   @Override
   public final Object toTypedArrayWith(ArrayWrapper other, Loader dck) {
      return new ZippedView(this, other);
   }

   @Override
   public final Object toTypedArray(Loader dck) {
      // Boxed start index for the index stream.
      Integer start = 0;
      NextIndexSupplier counter = new NextIndexSupplier(0);
      // Zips against a lazy cell whose head is 0 and whose rest comes from the counter, so indexes
      // begin at 0; zip turns it into a ZippedView.
      return toTypedArrayWith((ArrayWrapper) new LazyHolder3(start, counter), dck);
   }

   @Override
   public final Object current2() {
      return (TraversableOps) TraversableSupport.tailOf(this);
   }

   @Override
   public final String getLabel() {
      return "";
   }

   @Override
   public final ItemSink newSink() {
      // Views cannot be rebuilt strictly, so this always throws; the message carries the runtime
      // class name.
      throw new UnsupportedOperationException(Strings.concatPair(this, ".newBuilder"));
   }

   @Override
   public final Object combine(ValueCollection other, Loader dck) {
      // The other collection is turned into a sequence once, here, and the concatenated view then
      // reads both sides lazily.
      ValueCollection nodes = other.getNodes();
      return new ConcatenatedView(this, nodes);
   }

   @Override
   public final Object load(Function ylx1, Loader dck) {
      return new MappedView(this, ylx1);
   }

   public final Object intersect(ByteList other, Loader dck) {
      // The membership test asks other whether it holds each element.
      MembershipTest test = new MembershipTest(other);
      // Keeps only the elements that pass the membership test, then combines the filtered view
      // with other.
      return new FilteredView(this, test).combinedWith(other);
   }

   @Override
   public final TraversableOps collectWhere(Function ylx1) {
      // Only AbstractFunction predicates are accepted; any other Function type throws
      // ClassCastException here.
      AbstractFunction predicate = (AbstractFunction) ylx1;
      return new FilteredView(this, predicate);
   }

   @Override
   public final String toString() {
      return ViewStrings.describe((TraversableOps) this);
   }

   @Override
   public final String join(String s) {
      // Uses an empty prefix and postfix, so only the separator goes between elements.
      return this.join("", s, "");
   }

   @Override
   public final String join(final String prefix, final String separator, final String postfix) {
      // Copies every element into a buffer first, then joins them into a new TextBuffer with
      // initial capacity 16. appendString instead streams into a buffer the caller supplies.
      return SeqUtils.appendJoined(toBuffer(), new TextBuffer(16), prefix, separator, postfix).builder.toString();
   }

   @Override
   public final TextBuffer appendJoined(TextBuffer z, String prefix, String separator, String postfix) {
      return SeqStrings.appendJoined(this, z, prefix, separator, postfix);
   }

   @Override
   public final ServiceScope getDataType() {
      return ProviderSingleton.INSTANCE;
   }

   @Override
   public final ByteList asSeq() {
      return this;
   }

   @Override
   public final ByteList thisSeq() {
      return this;
   }

   @Override
   public final ByteList coerce(Object other) {
      return (ByteList) other;
   }

   @Override
   public final int byteAt(int i) {
      return CollectionUtils.remainingAfter(i, this);
   }

   @Override
   public final boolean isEmpty() {
      return CollectionUtils.isZeroFirst(this);
   }

   @Override
   public final int size() {
      // Asks the source each time, so a source that grows or shrinks is reflected without any
      // caching.
      return source.length();
   }

   @Override
   public final int indexOf(Function ylx1, int i) {
      return super.indexOf(ylx1, i);
   }

   public final int countTrailing(Function ylx1, int i) {
      throw null;
   }

   public final ImmutableHashMap viewIterator() {
      // Wraps this view in an iterable adapter and returns its iterator instead of the source
      // iterator.
      return new SeqViewIterable(this).iterator();
   }

   @Override
   public final boolean contains(Object frw) {
      // Reuses containsMatch with an equality matcher, so the search stops at the first equal
      // element.
      return containsMatch((Function) new EqualsMatcher(frw));
   }

   @Override
   public final ByteList current() {
      return this;
   }

   @Override
   public final ImmutableHashMap reverseIterator() {
      return CollectionUtils.reverse(this);
   }

   @Override
   public final ValueSource3 view() {
      // Each wrap adds one more layer: reads on the new view pass through this view to source.
      return new SeqView(this);
   }

   @Override
   public final int indexOfFirst(Function ylx1) {
      return CollectionUtils.countLeadingMatches(this, ylx1);
   }

   @Override
   public final int indexWhere(Function ylx1) {
      return CollectionUtils.indexOfFirstMatch(this, (AbstractFunction) ylx1);
   }

   @Override
   public final int hashCode() {
      // Hashing and equality both use shared helpers, which keeps them consistent with each other.
      return Murmur3Hasher.INSTANCE.seqHash(this);
   }

   @Override
   public final boolean equals(Object other) {
      return Checks.isEqual(this, other);
   }

   @Override
   public final void forEach(Function ylx1) {
      // Goes straight to the source iterator; this gives the same elements as this.iterator(),
      // which also returns source.iterator().
      source.iterator().forEach(ylx1);
   }

   @Override
   public final boolean matches(Function ylx1) {
      Function predicate = ylx1;
      return iterator().allMatch(predicate);
   }

   @Override
   public final boolean containsMatch(Function ylx1) {
      return source.iterator().anyMatch(ylx1);
   }

   @Override
   public final Option findFirst(Function ylx1) {
      return source.iterator().findFirst(ylx1);
   }

   @Override
   public final ImmutableHashMap toMap() {
      return source.iterator();
   }

   @Override
   public final Object head() {
      // There is no emptiness check here; headOption is the guarded form.
      return iterator().next();
   }

   @Override
   public final void fill(Object frw, int i, int i1) {
      SequenceUtils.fill(this, frw, i, i1);
   }

   @Override
   public final Node toStream() {
      return SequenceUtils.toNode(this);
   }

   @Override
   public final boolean accepts(Object other) {
      return true;
   }

   @Override
   public final ItemSink genericBuilder() {
      return new ListBuffer();
   }

   @Override
   public final Object thisCollection() {
      return this;
   }

   @Override
   public final boolean isFrozen() {
      return true;
   }

   @Override
   public final Option toOption() {
      // Returns NoneValue for an empty view; otherwise it wraps the first element.
      if (CollectionUtils.isZeroFirst(this)) {
         return NoneValue.instance;
      }
      return new Description(iterator().next());
   }

   @Override
   public final Object last() {
      // The first element seeds the holder, so a one-element view returns that element.
      Object first = iterator().next();
      ObjectWrapper2 acc = new ObjectWrapper2(first);
      ResultSetter setter = new ResultSetter(acc);
      // Every element of source is passed to the setter, which writes into the shared holder; the
      // holder's final value is returned.
      source.iterator().forEach(setter);
      return acc.value;
   }

   @Override
   public final SequenceBase toTraversable() {
      return asSequence();
   }

   @Override
   public final Object collect(Loader dck) {
      return TraversableSupport.convert(this, dck);
   }

   @Override
   public final boolean hasChanges() {
      return !isEmpty();
   }

   @Override
   public final int countWhere(Function ylx1) {
      return SeqUtils.countWhere(this, ylx1);
   }

   @Override
   public final Object foldLeft(Object initial, TimestampComparator2 op) {
      throw null;
   }

   @Override
   public final Object toArray(Pid d) {
      return SeqUtils.toArray(this, d);
   }

   @Override
   public final Object toArray() {
      // The elements in a new Object array, in order.
      return SeqOps.toArray(this);
   }

   @Override
   public final ByteList toByteList() {
      return this.toStream();
   }

   @Override
   public final Displayable toDisplayable() {
      return SeqUtils.toDisplayable(this);
   }

   @Override
   public final SerialProtocol toSerial() {
      return SeqUtils.toSerial(this);
   }

   public final CharView toValueVector() {
      return SeqUtils.toCharView(this);
   }

   public final Function toFunction() {
      return new IndexLookupFunction(this);
   }

   @Override
   public final Object combine(Object frw, Function ylx1) {
      // The key is converted to an int for the range check. Example: with length 3, key 1 reads
      // source.valueAt(1), while key 5 returns ylx1.apply(5) with the original key.
      if (Checks.isIndexInRange(this, NumberUtils.toInt(frw))) {
         int index = NumberUtils.toInt(frw);
         return source.valueAt(index);
      }
      return ylx1.apply(frw);
   }

   @Override
   public final void setLevel(int level) {
      int idx = NumberUtils.toInt(level);
      source.valueAt(idx);
   }

   @Override
   public final ElementIterator iterator() {
      return (ElementIterator) source.iterator();
   }

   @Override
   public final int length() {
      return source.length();
   }

   @Override
   public final Object valueAt(int i) {
      return source.valueAt(i);
   }

   @Override
   public final boolean test(Object frw) {
      return Checks.isIndexInRange(this, NumberUtils.toInt(frw));
   }

   @Override
   public final ByteList seq() {
      return this;
   }

   @Override
   public final SequenceBase asSequence() {
      return this;
   }

   @Override
   public final Object repr() {
      return this;
   }

   @Override
   public final Object tail() {
      // An empty view falls back to the generic tail helper; otherwise the first element is
      // dropped lazily.
      if (CollectionUtils.isZeroFirst(this)) {
         return (TraversableOps) TraversableSupport.tailOf(this);
      }
      return SequenceOps.drop(this, 1);
   }

   @Override
   public final Object filterNot(Listener ylx1) {
      // The predicate is wrapped in a NegatedPredicate2, and the filtered view keeps what it
      // accepts.
      NegatedPredicate2 negated = new NegatedPredicate2((AbstractFunction) ylx1);
      return new FilteredView(this, negated);
   }

   public final Object splitAt(int i) {
      return ViewSplitting.splitAt(this, i);
   }

   @Override
   public final Object take(int count) {
      return SequenceOps.take(this, count);
   }

   @Override
   public final Object skipFirst(int count) {
      return SequenceOps.drop(this, count);
   }

   @Override
   public final ByteList reversed() {
      // The reverse is held in a thunk, so no reversed copy is built until the ForcedView is
      // forced.
      ReverseThunk thunk = new ReverseThunk(this);
      return new ForcedView(this, thunk);
   }

   public final Object iterableView() {
      return new SeqViewIterable(this);
   }

   public final ValueSource4 dropView(int i) {
      return SequenceOps.drop(this, i);
   }

   @Override
   public final ValueSource4 takeFirst(int i) {
      return SequenceOps.take(this, i);
   }

   public final ValueSource4 zipView(ArrayWrapper other) {
      throw null;
   }

   public final TransformedView takeWhile(Function ylx1) {
      // The predicate must be a PairFactory; the same cast is made in dropWhile and split.
      return new LazySequence(this, (PairFactory) ylx1);
   }

   public final TransformedView dropWhile(Function ylx1) {
      return new DroppedWhileView(this, (PairFactory) ylx1);
   }

   public final TransformedView mapped(Function ylx1) {
      throw null;
   }

   public final TransformedView flatMapped(Function ylx1) {
      throw null;
   }

   @Override
   public final Object apply(Object frw) {
      // Unlike getOr, there is no range check here; an out-of-range index is handled by
      // source.valueAt.
      int index = NumberUtils.toInt(frw);
      return source.valueAt(index);
   }

   @Override
   public final ReadableSpec decodeFrame(FontHintsBase thunk) {
      return new ForcedView(this, thunk);
   }

   @Override
   public final Object combine(AbstractFunction function, Loader dck) {
      return new TransformedElementsView(this, function);
   }

   @Override
   public final TraversableOps mapValues(AbstractFunction predicate) {
      return new FilteredView(this, predicate);
   }

   @Override
   public final Pair2 split(PairFactory hr) {
      // Both halves are independent views over the same elements with the same predicate, so the
      // predicate is evaluated again for each half as it is read.
      return new Pair2(new LazySequence(this, hr), new DroppedWhileView(this, hr));
   }

   public final ObjectArrayBuffer toBuffer() {
      // Eager: every element is copied into a new buffer with initial capacity 16.
      ObjectArrayBuffer buffer = new ObjectArrayBuffer(16).appendAll((ElementSource) this);
      return buffer;
   }

   @Override
   public final int findIndexOf(Function ylx1) {
      return CollectionUtils.indexOfFirstMatch(this, (AbstractFunction) ylx1);
   }

   @Override
   public final boolean sameElements(ByteList other) {
      return SequenceUtils.sameElements(this, other);
   }

   public final Object mapWithContext(Object l, ApplyFunction3 ma) {
      return SeqUtils.mapWithContext(this, l, ma);
   }

   @Override
   public final Resolver2 resolveMapped(AbstractFunction predicate) {
      return new FilteredView(this, predicate);
   }

   public final Object filterLazily(AbstractFunction predicate) {
      return new FilteredView(this, predicate);
   }

   @Override
   public final Object sortedBy(AbstractFunction lv3, SortOrder nsk) {
      // The serializer runs only when the ForcedView is forced.
      SlotSerializer cheq = new SlotSerializer(this, lv3, nsk);
      return new ForcedView(this, cheq);
   }

   @Override
   public final Object fold(StringPairOp2 aq) {
      // As with readWith, the lookup is deferred inside a ForcedView.
      LookupThunk thunk = new LookupThunk(this, aq);
      return new ForcedView(this, thunk);
   }

   public final SequenceView droppedView(int i) {
      return SequenceOps.drop(this, i);
   }

   public final TransformedView filterView(AbstractFunction predicate) {
      return new FilteredView(this, predicate);
   }

   public final TransformedView concatView(SequenceBase other) {
      return new ConcatenatedView(this, other);
   }

   public SeqView(final ByteList delegate) {
      // The delegate reference is stored as it is; nothing is copied.
      this.source = delegate;
   }

   @Override
   public final void fillAt(int i, Object frw) {
      // Passes the arguments on in the helper's order: value first, then index.
      SeqUtils.fill(this, frw, i);
   }
}
