/*
 * Read-only view that presents the wrapped ValueSource2 in reverse order. Indexed reads map view
 * index i to source position length-1-i. Iteration instead folds the whole source through
 * StateUpdater2 into a list that starts empty, then walks that list. Length, size and indexed
 * access go straight to the source. Most other operations pass this view to shared helpers in
 * SeqUtils, CollectionUtils, SequenceOps and Lists, so those helpers see the reversed order.
 * Derived views such as lazy index lists, slices, concatenations and delegating sequences wrap
 * this object rather than copying it.
 */
package app.obd;

public final class ReversedSequenceView implements ReadableSpec, ValueSource2 {
  /**
   * Held by reference; every read of length or element goes to it.
   */
  public final ValueSource2 source;

  public ReversedSequenceView(ValueSource2 source) {
    this.source = source;
  }

  @Override
  public String toString() {
    return FxUtils.describe(this);
  }

  @Override
  public String className() {
    return "StreamView";
  }

  @Override
  public String shortName() {
    return "R";
  }

  /**
   * Builds a new list on every call by running the whole source through StateUpdater2 into a
   * Holder2 seeded with the empty list. Each call is a full pass, and isEmpty, last, contains and
   * forEach each pay for one.
   */
  @Override
  public ImmutableHashMap iterator() {
    EmptyList tail = EmptyList.INSTANCE;
    Holder2 holder = new Holder2(tail);
    this.source.forEach(new StateUpdater2(holder));
    // The cast relies on the holder ending with a List after the fold.
    List collected = (List) holder.value;
    return new LinkedListIterator(collected);
  }

  @Override
  public void forEach(Function action) {
    ((Iterator) this.iterator()).forEach(action);
  }

  @Override
  public Object lazySeq(AbstractFunction mapping, Loader fold) {
    return new LazyIntSequence(this, mapping);
  }

  /**
   * Materializes the iterator list and tests that list, not the source's length.
   */
  @Override
  public boolean isEmpty() {
    return ((LinkedListIterator) this.iterator()).list.isEmpty();
  }

  @Override
  public boolean nonEmpty() {
    return !this.isEmpty();
  }

  @Override
  public Option firstOrNone() {
    // Stops a traversal at the first element. A WrappedThrowable whose payload is exactly
    // finishResult is the early-exit signal, and its detail is returned as the Option. If forEach
    // completes without that signal, the result is NoneValue.
    try {
      // A new token per call, so a signal from another lookup can never match by identity.
      Object finishResult = new Object();

      try {
        // makes the checked control throwable catchable below
        if (false) {
          throw (WrappedThrowable) null;
        }
        this.forEach(new ThrowingFunction(finishResult));
        return NoneValue.INSTANCE;
      } catch (WrappedThrowable thrown) {
        if (thrown.payload == finishResult) {
          return (Option) thrown.getDetail();
        } else {
          // A WrappedThrowable with a different payload belongs to some other traversal and is
          // passed on unchanged.
          throw thrown;
        }
      }
    } catch (Throwable undeclared) {
      // The rethrow helper lets checked throwables leave without wrapping or a throws clause.
      throw rethrow(undeclared);
    }
  }

  @Override
  public int size() {
    // Reversal keeps the element count, so this is the source's length.
    return this.source.length();
  }

  @Override
  public String getLabel() {
    return ReadoutFormatter.formatId(this);
  }

  @Override
  public Object get(int index) {
    ValueSource2 list = this.source;
    // Counts from the end of the source. With length 5, index 0 reads source 4 and index 4 reads
    // source 0. No bounds check is done here, so index 5 asks the source for -1.
    return list.get(list.length() - 1 - index);
  }

  @Override
  public void setElementAt(int index, Object newValue) {
    SeqUtils.fill(this, newValue, index);
  }

  @Override
  public int remainingAfter(int index) {
    return CollectionUtils.remainingAfter(index, this);
  }

  @Override
  public Object head() {
    return FxUtils.headOf(this);
  }

  @Override
  public Object tailOf(int index) {
    return ResultTail.tailOf(this, index);
  }

  @Override
  public int countWhere(Function p) {
    return SeqUtils.countWhere(this, p);
  }

  @Override
  public int indexOfFirst(Function p) {
    return CollectionUtils.indexOfFirstMatch(this, (AbstractFunction) p);
  }

  @Override
  public ByteList self() {
    return this;
  }

  @Override
  public ByteList byteList() {
    return this;
  }

  @Override
  public ByteList asByteList(Object o) {
    return (ByteList) o;
  }

  @Override
  public Indexable indexRange() {
    return CollectionUtils.indexRange(this);
  }

  /**
   * Every code is accepted.
   */
  @Override
  public boolean accepts(Object acceptedCode) {
    return true;
  }

  @Override
  public List getSortOrder() {
    // Builds an array typed by the registry's item type and casts the result to List.
    return (List) this.toArray(ItemRegistry.instance.itemType);
  }

  @Override
  public ByteList snapshot() {
    return this;
  }

  @Override
  public Function filter() {
    return new NullableFilter(this);
  }

  @Override
  public ByteList toByteList() {
    return this;
  }

  @Override
  public ValueAccessor toAccessor() {
    return this.source;
  }

  @Override
  public boolean equals(Object other) {
    return Checks.isEqual(this, other);
  }

  @Override
  public CompositeValue toCompositeView() {
    return SeqUtils.toComposite(this);
  }

  @Override
  public Object getOrElse(Object key, Function defaultFn) {
    // The key is converted to an int for the range check. For example, key 7 on a length-3 view
    // goes to defaultFn.apply(7) instead of getValue.
    return this.inRange(key) ? this.getValue(key) : defaultFn.apply(key);
  }

  @Override
  public Object negated(Function p) {
    return new LazyIntIndexList(this, new NegatedPredicate2((AbstractFunction) p));
  }

  @Override
  public int countLeadingMatches(Function p, int offset) {
    int len = this.length();
    int i = offset;
    while (i < len && Boolean.TRUE.equals(p.apply(this.get(i)))) {
      i++;
    }
    return i - offset;
  }

  @Override
  public int indexWhere(Function p, int from) {
    throw null;
  }

  /**
   * Number of leading elements, in reversed order, that satisfy p.
   */
  @Override
  public int prefixLength(Function p) {
    return CollectionUtils.countLeadingMatches(this, p);
  }

  @Override
  public SerialProtocol toSerialProtocol() {
    return SeqUtils.toSerialProtocol(this);
  }

  @Override
  public boolean anyMatch(Function p) {
    return SequenceUtils.anyMatch(this, (DrivePathMatcher) p);
  }

  @Override
  public CopyableNode getHead() {
    return (CopyableNode) Lists.foldList(this, EmptyBuilder.INSTANCE.loader);
  }

  @Override
  public Object collectWith(Loader fold) {
    return Lists.foldList(this, fold);
  }

  @Override
  public Displayable toDisplayable() {
    return SeqUtils.toDisplayable(this);
  }

  @Override
  public Object last() {
    // Seeded with first(), so a one-element view returns that element. The loop then walks the
    // whole iterator and keeps the last value seen.
    Object result = SequenceUtils.first(this);

    ImmutableHashMap iterator = (Iterator) this.iterator();
    while (iterator.hasNext()) {
      result = iterator.next();
    }

    return result;
  }

  @Override
  public ValueAccessor copy() {
    return (ValueAccessor) Lists.tailOrThrow(this);
  }

  @Override
  public boolean hasMatch(Function p) {
    return IteratorOps.anyMatch((Iterator) this.iterator(), (AbstractFunction) p);
  }

  @Override
  public boolean inRange(Object key) {
    return Checks.isIndexInRange(this, NumberUtils.toInt(key));
  }

  @Override
  public ImmutableHashMap getIterator() {
    return this.iterator();
  }

  @Override
  public ImmutableHashMap reverseIterator() {
    // The wrapping view reverses this view again, so its indexed order matches the source's
    // original order.
    return new ReversedSequenceView(this).iterator();
  }

  @Override
  public SeqBuilder newBuilder() {
    return new ListBuffer();
  }

  @Override
  public ValueAccessor bindSource(Function fn) {
    return new LazyIntIndexList(this, (AbstractFunction) fn);
  }

  @Override
  public ExtendedSource getSpecification() {
    return this.asExtended();
  }

  @Override
  public Option firstMatch(Function p) {
    return IteratorOps.firstMatch((Iterator) this.iterator(), (AbstractFunction) p);
  }

  @Override
  public Object foldElements(Object initial, TimestampComparator2 combine) {
    throw null;
  }

  @Override
  public String joinStrings(String separator) {
    // Uses an empty prefix and an empty suffix.
    return this.joinStrings("", separator, "");
  }

  @Override
  public String joinStrings(String prefix, String separator, String suffix) {
    // Copies the elements into a GrowableBuffer first, then appends them with prefix, separators
    // and suffix into a TextBuffer of initial capacity 16.
    return SeqUtils.appendJoined(this.toBuffer(), new TextBuffer(16), prefix, separator, suffix)
        .builder
        .toString();
  }

  @Override
  public TextBuffer appendJoined(TextBuffer sb, String prefix, String separator, String suffix) {
    return SeqStrings.appendJoined(this, sb, prefix, separator, suffix);
  }

  @Override
  public void fill(Object value, int from, int to) {
    SequenceUtils.fill(this, value, from, to);
  }

  @Override
  public ExtendedSource asExtended() {
    return this;
  }

  @Override
  public ServiceScope getDataType() {
    return ProtocolsHolder.INSTANCE;
  }

  @Override
  public void setLevel(int level) {
    this.getValue(level);
  }

  @Override
  public Object toArray(Pid dataType) {
    return SeqUtils.toArray(this, dataType);
  }

  @Override
  public Object asSelf() {
    return this;
  }

  @Override
  public boolean isFrozen() {
    return true;
  }

  @Override
  public SequenceSource asTxz() {
    return this;
  }

  @Override
  public Node iterateNodes() {
    return SequenceUtils.iterate(this);
  }

  @Override
  public Object deferred(StringPairOp2 pairOp) {
    DeferredLookup lookup = new DeferredLookup(this, pairOp);
    return new DelegatingSequence(this, lookup);
  }

  @Override
  public Object dropOne(int i) {
    return SequenceOps.drop(this, i);
  }

  @Override
  public SliceSource dropView(int i) {
    return SequenceOps.drop(this, i);
  }

  @Override
  public ReadableSpec dropSpec(int i) {
    return SequenceOps.drop(this, i);
  }

  @Override
  public Chainable mapOver(Function mapOp) {
    throw null;
  }

  @Override
  public Chainable collectOver(Function mapOp) {
    throw null;
  }

  @Override
  public boolean contains(Object element) {
    // Linear search by equality through hasMatch, which materializes the iterator first.
    return this.hasMatch(new EqualsPredicate(element));
  }

  @Override
  public int hashCode() {
    // The hash is computed from the element sequence in view order.
    return Objects.INSTANCE.hashIterable(this);
  }

  @Override
  public Object take(int count) {
    return SequenceOps.take(this, count);
  }

  @Override
  public Chainable mapView(Function mapOp) {
    return new SliceView(this, (PairFactory) mapOp);
  }

  @Override
  public Object bindWith(AbstractFunction fieldGetter) {
    return new LazyIntIndexList(this, fieldGetter);
  }

  @Override
  public Object reversedView() {
    return new ReversedSequenceView(this);
  }

  @Override
  public ValueAccessor bindAccessor(AbstractFunction mapping) {
    return new LazyIntIndexList(this, mapping);
  }

  @Override
  public Object first() {
    return SequenceUtils.first(this);
  }

  @Override
  public Object delegating() {
    LazyValue4 lazyValue = new LazyValue4(this);
    return new DelegatingSequence(this, lazyValue);
  }

  @Override
  public Object lazyMapping(ArrayWrapper resolve, Loader fold) {
    return new LazyMapping(this, (LazyHolder3) resolve);
  }

  @Override
  public Object lazy(Loader fold) {
    // Starts the lazy mapping at index 0, with a next-index supplier that also begins at 0.
    Integer start = 0;
    NextIndexSupplier next = new NextIndexSupplier(0);
    return this.lazyMapping(new LazyHolder3(start, next), fold);
  }

  @Override
  public Object readOp(AbstractFunction op, SortOrder comparator) {
    SortedLookup lookup = new SortedLookup(this, op, comparator);
    return new DelegatingSequence(this, lookup);
  }

  @Override
  public Object getValue(Object key) {
    return this.get(NumberUtils.toInt(key));
  }

  @Override
  public ValueSource4 getSlotFor(ArrayWrapper resolve) {
    throw null;
  }

  @Override
  public Object mapWithContext(AbstractSetBase field, ApplyFunction3 mapOperation) {
    return SeqUtils.mapWithContext(this, field, mapOperation);
  }

  @Override
  public ReadableSpec toSeqOps() {
    throw null;
  }

  @Override
  public ReadableSpec plus(Object value) {
    throw null;
  }

  @Override
  public boolean sameElements(ByteList other) {
    return SequenceUtils.sameElements(this, other);
  }

  @Override
  public Object prepend(Object header, Loader fold) {
    return new ConsList2(this, header);
  }

  /**
   * Wraps the matcher as a predicate function for a lazy index list, then attaches the original
   * matcher to the result.
   */
  @Override
  public Object filtered(Matcher p, Loader fold) {
    MatcherFunction predicate = new MatcherFunction((OrderedMatcher) p);
    return new LazyIntIndexList(this, predicate).withMatcher(p);
  }

  @Override
  public Chainable concat(ExtendedSource other) {
    return new ConcatView(this, other);
  }

  @Override
  public ReadableSpec delegate(FontHintsBase setupOperation) {
    return new DelegatingSequence(this, setupOperation);
  }

  @Override
  public Chainable cachedLength(Function mapLength) {
    return new CachedLengthSeq(this, (PairFactory) mapLength);
  }

  @Override
  public GrowableBuffer toBuffer() {
    // Appends every element in view order to a buffer of initial capacity 16.
    GrowableBuffer buffer = new GrowableBuffer(16).appendAll((ElementSource) this);
    return buffer;
  }

  @Override
  public Object concatSpec(ValueCollection other, Loader fold) {
    // Converts the other collection's items to their specification, so ConcatView receives an
    // ExtendedSource.
    ExtendedSource spec = other.items().getSpecification();
    return new ConcatView(this, spec);
  }

  @Override
  public Object mapped(Function mapper, Loader fold) {
    return new MappedSeq(this, mapper);
  }

  @Override
  public ValueSource4 dropAt(int i) {
    return SequenceOps.drop(this, i);
  }

  @Override
  public int length() {
    return this.source.length();
  }

  @Override
  public SeqBuilder builder() {
    // This view has no builder of its own; the message is this view's text followed by
    // .newBuilder.
    throw new UnsupportedOperationException(Strings.concatPair(this, ".newBuilder"));
  }

  @Override
  public int firstIndex(Function p) {
    return CollectionUtils.indexOfFirstMatch(this, (AbstractFunction) p);
  }

  @Override
  public Resolver2 bindResolver(AbstractFunction mapping) {
    return new LazyIntIndexList(this, mapping);
  }

  @Override
  public Chainable lazyBind(AbstractFunction mapping) {
    return new LazyIntIndexList(this, mapping);
  }

  @Override
  public ValueSource4 takeAt(int n) {
    return SequenceOps.take(this, n);
  }

  @Override
  public ValueSource3 indexedView() {
    return new IndexedView(this);
  }

  @Override
  public ReadableSpec sliceSpec(Size size) {
    return new SizedView(this, size);
  }

  @Override
  public Pair2 pair(PairFactory builderProvider) {
    // Both halves use the same builderProvider: one is a cached-length sequence and the other a
    // slice view over this view.
    return new Pair2(new CachedLengthSeq(this, builderProvider),
                     new SliceView(this, builderProvider));
  }

  /**
   * Generic throw helper. The unchecked cast to T lets any Throwable, checked or not, escape
   * without a throws clause. The RuntimeException return type exists only so callers can write
   * throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
