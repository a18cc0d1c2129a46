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
public final class SeqView implements ValueSource3 {
   /**
    * The only state of the view. Every element read goes through it, so any later change to the
    * delegate shows through this view and through every view derived from it.
    */
   public final IndexedSequence source;

   @Override
   public final SequenceView sliced(SliceBounds bounds) {
      // The slice keeps a reference to this view instead of copying the bounded range.
      return new SlicedView(this, bounds);
   }

   @Override
   public final SequenceView reversedView() {
      throw null;
   }

   @Override
   public final SequenceView prependedView(Object element) {
      throw null;
   }

   @Override
   public final Object appended(Object element, Loader dck) {
      // The loader argument is ignored; the result is always an AppendedView over this view.
      return new AppendedView(this, element);
   }

   @Override
   public final String stringPrefix() {
      return "SeqView";
   }

   @Override
   public final IterableViewOps drop(int count) {
      return SequenceOps.drop(this, count);
   }

   @Override
   public final Object zip(ZipSource other, Loader dck) {
      return new ZippedView(this, other);
   }

   @Override
   public final Object zipWithIndex(Loader dck) {
      // Boxed start index for the index stream.
      Integer start = 0;
      IndexCounter counter = new IndexCounter(0);
      // Zips against a lazy cell whose head is 0 and whose rest comes from the counter, so indexes
      // begin at 0; zip turns it into a ZippedView.
      return zip((ZipSource) new StreamCell(start, counter), dck);
   }

   @Override
   public final TraversableOps defaultTail() {
      return (TraversableOps) TraversableSupport.tailOf(this);
   }

   @Override
   public final String getLabel() {
      return "";
   }

   @Override
   public final SeqBuilder newBuilder() {
      // Views cannot be rebuilt strictly, so this always throws; the message carries the runtime
      // class name.
      throw new UnsupportedOperationException(Strings.concatPair(this, ".newBuilder"));
   }

   @Override
   public final Object concat(TraversableSource other, Loader dck) {
      // The other collection is turned into a sequence once, here, and the concatenated view then
      // reads both sides lazily.
      SequenceBase nodes = other.contents().toSequence();
      return new ConcatenatedView(this, nodes);
   }

   @Override
   public final Object map(Function ylx1, Loader dck) {
      return new MappedView(this, ylx1);
   }

   @Override
   public final Object intersect(SeqCollection other, Loader dck) {
      // The other collection must also be a KeyedCollection, or this cast throws
      // ClassCastException.
      MembershipTest test = new MembershipTest((KeyedCollection) other);
      // Keeps only the elements that pass the membership test, then combines the filtered view
      // with other.
      return new FilteredView(this, test).combinedWith(other);
   }

   @Override
   public final TraversableOps select(Function ylx1) {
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
   public final String mkString(String s) {
      // Uses an empty prefix and postfix, so only the separator goes between elements.
      return this.joinedString("", s, "");
   }

   @Override
   public final String joinedString(final String prefix, final String separator, final String postfix) {
      // Copies every element into a buffer first, then joins them into a new TextBuffer with
      // initial capacity 16. appendString instead streams into a buffer the caller supplies.
      return SeqUtils.appendJoined(toBuffer(), new TextBuffer(16), prefix, separator, postfix).builder.toString();
   }

   @Override
   public final TextBuffer appendString(TextBuffer z, String prefix, String separator, String postfix) {
      return SeqStrings.appendJoined(this, z, prefix, separator, postfix);
   }

   @Override
   public final CollectionFactory companion() {
      return SeqCompanion.instance;
   }

   @Override
   public final IndexedSequence asIndexed() {
      return this;
   }

   @Override
   public final IndexedSequence toIndexedView() {
      return this;
   }

   @Override
   public final IndexedSequence castIndexed(Object other) {
      return (IndexedSequence) other;
   }

   @Override
   public final int remainingAfter(int i) {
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
   public final int countLeading(Function ylx1, int i) {
      // The index argument is not used; counting always starts at the first element.
      return CollectionUtils.countLeadingMatches(this, ylx1);
   }

   @Override
   public final int countTrailing(Function ylx1, int i) {
      throw null;
   }

   @Override
   public final SeqIterator viewIterator() {
      // Wraps this view in an iterable adapter and returns its iterator instead of the source
      // iterator.
      return new SeqViewIterable(this).iterator();
   }

   @Override
   public final boolean contains(Object frw) {
      // Reuses containsMatch with an equality matcher, so the search stops at the first equal
      // element.
      return containsMatch((Function) new ValueMatcher(frw));
   }

   @Override
   public final IndexedSequence thisIndexed() {
      return this;
   }

   @Override
   public final ReversedSeq reverse() {
      return CollectionUtils.reverse(this);
   }

   @Override
   public final ValueSource3 wrap() {
      // Each wrap adds one more layer: reads on the new view pass through this view to source.
      return new SeqView(this);
   }

   @Override
   public final int countMatching(Function ylx1) {
      return CollectionUtils.countLeadingMatches(this, ylx1);
   }

   @Override
   public final int indexWhere(Function ylx1) {
      return CollectionUtils.indexOfFirstMatch(this, (AbstractFunction) ylx1);
   }

   @Override
   public final int hashCode() {
      // Hashing and equality both use shared helpers, which keeps them consistent with each other.
      return SeqHashing.instance.hashOf(this);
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
   public final boolean matchesAll(Function ylx1) {
      PredicateFunction predicate = (PredicateFunction) ylx1;
      // The predicate must be a PredicateFunction or the cast throws.
      return iterator().allMatch(predicate);
   }

   @Override
   public final boolean containsMatch(Function ylx1) {
      return source.iterator().anyMatch(ylx1);
   }

   @Override
   public final Option firstMatch(Function ylx1) {
      return source.iterator().find(ylx1);
   }

   @Override
   public final SeqIterator toIterator() {
      return source.iterator();
   }

   @Override
   public final Object head() {
      // There is no emptiness check here; headOption is the guarded form.
      return iterator().next();
   }

   @Override
   public final void fillRange(Object frw, int i, int i1) {
      SequenceUtils.fill(this, frw, i, i1);
   }

   @Override
   public final LazySequence toLazySequence() {
      return SequenceUtils.toLazySequence(this);
   }

   @Override
   public final boolean accepts(Object other) {
      return true;
   }

   @Override
   public final SeqBuilder genericBuilder() {
      return new DefaultSeqBuilder();
   }

   @Override
   public final Object self() {
      return this;
   }

   @Override
   public final boolean isFrozen() {
      return true;
   }

   @Override
   public final Option headOption() {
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
      Holder2 acc = new Holder2(first);
      ResultSetter setter = new ResultSetter(acc);
      // Every element of source is passed to the setter, which writes into the shared holder; the
      // holder's final value is returned.
      source.iterator().forEach(setter);
      return acc.value;
   }

   @Override
   public final SequenceBase toSequence() {
      return asSequence();
   }

   @Override
   public final Object convertTo(Loader dck) {
      return TraversableSupport.convert(this, dck);
   }

   @Override
   public final boolean nonEmpty() {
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
   public final ObjectArray toObjectArray() {
      // Asks toArray for an array tagged with the object element type, then casts it.
      return (ObjectArray) toArray(ElementTypes.objects.tag);
   }

   @Override
   public final ValueList toValueList() {
      return SeqUtils.toValueList(this);
   }

   @Override
   public final IndexedCopy toIndexedCopy() {
      return (IndexedCopy) TraversableSupport.convert(this, IndexedCopyCompanion.instance.builderFactory);
   }

   @Override
   public final ValueSet toValueSet() {
      return SeqUtils.toValueSet(this);
   }

   @Override
   public final ValueVector toValueVector() {
      return SeqUtils.toValueVector(this);
   }

   @Override
   public final Function toFunction() {
      return new IndexLookupFunction(this);
   }

   @Override
   public final Object getOr(Object frw, Function ylx1) {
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
   public final SeqIterator iterator() {
      return source.iterator();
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
   public final boolean hasIndex(Object frw) {
      return Checks.isIndexInRange(this, NumberUtils.toInt(frw));
   }

   @Override
   public final IndexedSequence seq() {
      return this;
   }

   @Override
   public final SequenceBase asSequence() {
      return this;
   }

   @Override
   public final TraversableBase repr() {
      return this;
   }

   @Override
   public final Object tailOrSelf() {
      // An empty view falls back to the generic tail helper; otherwise the first element is
      // dropped lazily.
      if (CollectionUtils.isZeroFirst(this)) {
         return (TraversableOps) TraversableSupport.tailOf(this);
      }
      return SequenceOps.drop(this, 1);
   }

   @Override
   public final Object negatedFilter(Function ylx1) {
      // The predicate is wrapped in a SelectOp, and the filtered view keeps what the SelectOp
      // accepts.
      SelectOp negated = new SelectOp((AbstractFunction) ylx1);
      return new FilteredView(this, negated);
   }

   @Override
   public final Object splitAt(int i) {
      return ViewSplitting.splitAt(this, i);
   }

   @Override
   public final Object take(int count) {
      return SequenceOps.take(this, count);
   }

   @Override
   public final Object dropOne(int count) {
      return SequenceOps.drop(this, 1);
   }

   @Override
   public final Object reversed() {
      // The reverse is held in a thunk, so no reversed copy is built until the ForcedView is
      // forced.
      ReverseThunk thunk = new ReverseThunk(this);
      return new ForcedView(this, thunk);
   }

   @Override
   public final Object iterableView() {
      return new SeqViewIterable(this);
   }

   @Override
   public final TraversableViewOps dropView(int i) {
      return SequenceOps.drop(this, i);
   }

   @Override
   public final TraversableViewOps takeView(int i) {
      return SequenceOps.take(this, i);
   }

   @Override
   public final TraversableViewOps zipView(ZipSource other) {
      throw null;
   }

   @Override
   public final TransformedView takeWhile(Function ylx1) {
      // The predicate must be a PairFactory; the same cast is made in dropWhile and split.
      return new TakenWhileView(this, (PairFactory) ylx1);
   }

   @Override
   public final TransformedView dropWhile(Function ylx1) {
      return new DroppedWhileView(this, (PairFactory) ylx1);
   }

   @Override
   public final TransformedView mapped(Function ylx1) {
      throw null;
   }

   @Override
   public final TransformedView flatMapped(Function ylx1) {
      throw null;
   }

   @Override
   public final Object elementAt(Object frw) {
      // Unlike getOr, there is no range check here; an out-of-range index is handled by
      // source.valueAt.
      int index = NumberUtils.toInt(frw);
      return source.valueAt(index);
   }

   @Override
   public final SequenceView forced(Thunk thunk) {
      return new ForcedView(this, thunk);
   }

   @Override
   public final Object transform(AbstractFunction function, Loader dck) {
      return new TransformedElementsView(this, function);
   }

   @Override
   public final TraversableOps filter(AbstractFunction predicate) {
      return new FilteredView(this, predicate);
   }

   @Override
   public final Pair2 split(PairFactory hr) {
      // Both halves are independent views over the same elements with the same predicate, so the
      // predicate is evaluated again for each half as it is read.
      return new Pair2(new TakenWhileView(this, hr), new DroppedWhileView(this, hr));
   }

   @Override
   public final ObjectArrayBuffer toBuffer() {
      // Eager: every element is copied into a new buffer with initial capacity 16.
      ObjectArrayBuffer buffer = new ObjectArrayBuffer(16).appendAll((ElementSource) this);
      return buffer;
   }

   @Override
   public final int indexOfFirst(Function ylx1) {
      return CollectionUtils.indexOfFirstMatch(this, (AbstractFunction) ylx1);
   }

   @Override
   public final boolean sameElements(IndexedSequence other) {
      return SequenceUtils.sameElements(this, other);
   }

   @Override
   public final Object mapWithContext(Accumulator l, ApplyFunction3 ma) {
      return SeqUtils.aggregate(this, l, ma);
   }

   @Override
   public final FilterOps withFilter(AbstractFunction predicate) {
      return new FilteredView(this, predicate);
   }

   @Override
   public final Object filterLazily(AbstractFunction predicate) {
      return new FilteredView(this, predicate);
   }

   @Override
   public final Object readWith(AbstractFunction lv3, OrderingSource nsk) {
      // The serializer runs only when the ForcedView is forced.
      SlotSerializer cheq = new SlotSerializer(this, lv3, nsk);
      return new ForcedView(this, cheq);
   }

   @Override
   public final Object lookupWith(StringPairOp2 aq) {
      // As with readWith, the lookup is deferred inside a ForcedView.
      LookupThunk thunk = new LookupThunk(this, aq);
      return new ForcedView(this, thunk);
   }

   @Override
   public final SequenceView droppedView(int i) {
      return SequenceOps.drop(this, i);
   }

   @Override
   public final TransformedView filterView(AbstractFunction predicate) {
      return new FilteredView(this, predicate);
   }

   @Override
   public final TransformedView concatView(SequenceBase other) {
      return new ConcatenatedView(this, other);
   }

   public SeqView(final IndexedSequence delegate) {
      // The delegate reference is stored as it is; nothing is copied.
      this.source = delegate;
   }

   @Override
   public final void fill(int i, Object frw) {
      // Passes the arguments on in the helper's order: value first, then index.
      SeqUtils.fill(this, frw, i);
   }
}
