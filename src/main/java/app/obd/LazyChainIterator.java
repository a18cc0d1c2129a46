/*
 * Chains a head iterator with a tail iterator that is built only once the head runs out. hasNext
 * and next share a small state machine over the head. When the head is exhausted, state moves to 2
 * and every later call goes through lazyTail, which calls the tail supplier at most once under a
 * lock and keeps the resulting iterator. The collection-style methods either hand this object to
 * SeqHelpers or SeqUtils or wrap it in adapter iterators. All of these read from this same
 * iterator, so an element that one of them consumes is gone for the others.
 */
package app.obd;

public final class LazyChainIterator implements ImmutableHashMap {
   public final ImmutableHashMap head;
   /**
    * Volatile, so a thread that reads true here also sees the tailIterator written before it;
    * lazyTail reads it first so it can skip the lock once the tail exists.
    */
   public volatile boolean tailReady;
   /**
    * Supplier of the tail collection; lazyTail sets it to null after the tail is built, and
    * lazyTail never reads it again once tailReady is true.
    */
   public FontHintsBase tail;
   public ImmutableHashMap tailIterator;
   /**
    * 0 means the head has not yet been asked about the next element, 1 means head.hasNext()
    * returned true and that element has not been taken yet, and 2 means the head is exhausted and
    * only the tail is used.
    */
   public int state;

   public LazyChainIterator(ImmutableHashMap head, FontHintsBase tail) {
      this.head = head;
      this.tail = tail;
      this.state = 0;
   }

   /**
    * Double-checked locking: the unlocked check returns at once after the first build, and the
    * check inside the lock makes sure only one thread calls tail.call(). The call's result is cast
    * to ValueCollection, and its getLast() becomes the tail iterator.
    */
   public final ImmutableHashMap lazyTail() {
      if (this.tailReady) {
         return this.tailIterator;
      } else {
         synchronized(this) {
            if (!this.tailReady) {
               this.tailIterator = ((ValueCollection)this.tail.call()).getLast();
               this.tailReady = true;
            }
         }

         // Dropping the supplier lets it be collected once the tail exists.
         this.tail = null;
         return this.tailIterator;
      }
   }

   @Override
   public boolean isEmpty() {
      // This can move state from 0 to 2, and once the head is empty it forces the tail to be
      // built.
      return !this.hasNext();
   }

   @Override
   public boolean isFrozen() {
      return false;
   }

   @Override
   public ImmutableHashMap takeFirst(int n) {
      return SeqHelpers.takeFirst(this, n);
   }

   @Override
   public ImmutableHashMap dropFirst(int n) {
      return SeqHelpers.dropFirst(this, n);
   }

   @Override
   public void forEach(Function action) {
      // Consumes the iterator completely, so after this returns hasNext() is false.
      while(this.hasNext()) {
         action.apply(this.next());
      }

   }

   @Override
   public boolean matches(Function predicate) {
      return SeqHelpers.matches(this, predicate);
   }

   @Override
   public boolean matchesAll(Function predicate) {
      return SeqHelpers.matchesAll(this, (AbstractFunction)predicate);
   }

   @Override
   public Option findFirst(Function predicate) {
      return SeqHelpers.findFirst(this, (AbstractFunction)predicate);
   }

   @Override
   public Slice window(int length) {
      return new Slice(this, this, length, length);
   }

   @Override
   public void copyRange(Object target, int offset, int maxCount) {
      SeqHelpers.copyInto(this, target, offset, maxCount);
   }

   @Override
   public ExtendedSource getSpecification() {
      return SeqHelpers.toSpecification(this);
   }

   @Override
   public ImmutableHashMap asView() {
      return this;
   }

   @Override
   public Node getFirst() {
      return SeqHelpers.toFirstNode(this);
   }

   @Override
   public String toString() {
      return SeqHelpers.describe(this);
   }

   @Override
   public int size() {
      return SeqUtils.count(this);
   }

   @Override
   public boolean hasChanges() {
      return !this.isEmpty();
   }

   @Override
   public int indexOfElement(Function predicate) {
      return SeqUtils.countWhere(this, predicate);
   }

   @Override
   public Object fold(Object initial, TimestampComparator2 operation) {
      throw null;
   }

   @Override
   public Object getFirstElement(Pid zero) {
      return SeqUtils.toArray(this, zero);
   }

   @Override
   public Object getByKey(Loader requester) {
      ItemSink ret = requester.load();
      ret.addListener(this.asCollection());
      return ret.getValue();
   }

   @Override
   public Displayable getFilterState() {
      return SeqUtils.toDisplayable(this);
   }

   @Override
   public ByteList getTail() {
      return SeqHelpers.toTail(this);
   }

   @Override
   public CopyableNode getHead() {
      // Goes through getByKey with EmptyBuilder's loader and casts the value that comes back.
      return (CopyableNode)this.getByKey(EmptyBuilder.INSTANCE.loader);
   }

   @Override
   public Response getSortOrder() {
      return (Response)this.getByKey(ItemRegistry.instance.itemType);
   }

   @Override
   public SerialProtocol getRangeIterator() {
      return SeqUtils.toSerialProtocol(this);
   }

   @Override
   public SeqView asSeqView() {
      return SeqUtils.toSeqView(this);
   }

   @Override
   public TextBuffer replaceInRange(TextBuffer into, String prefix, String separator, String postfix) {
      return SeqUtils.appendJoined(this, into, prefix, separator, postfix);
   }

   @Override
   public String formatLabel(String prefix, String separator, String postfix) {
      return SeqUtils.joinStrings(this, prefix, separator, postfix);
   }

   @Override
   public String unitLabel(String separator) {
      // Same join as formatLabel, with an empty prefix and postfix.
      return this.formatLabel("", separator, "");
   }

   @Override
   public boolean hasNext() {
      // The loop is needed for the state 0 → 2 step: after it sets state 2, the next pass reaches
      // the default branch and asks the tail. For example, with an empty head, the first call sets
      // state 2 and then returns lazyTail().hasNext().
      while(true) {
         switch (this.state) {
            case 0:
               if (this.head.hasNext()) {
                  // Remembering the positive answer means repeated hasNext() calls do not ask the
                  // head again until next() consumes the element.
                  this.state = 1;
                  return true;
               }

               this.state = 2;
               break;
            case 1:
               return true;
            default:
               return this.lazyTail().hasNext();
         }
      }
   }

   @Override
   public Object next() {
      // State 1 resets to 0 and takes the head element already checked. State 0 covers next()
      // without a prior hasNext() by checking the head itself. When the head is empty, state
      // becomes 2 and control falls through to the tail. Once state is 2, nothing in this class
      // sets it back, so the head is never read again.
      switch (this.state) {
         case 0:
            if (this.head.hasNext()) {
               return this.head.next();
            }

            this.state = 2;
            break;
         case 1:
            this.state = 0;
            return this.head.next();
      }
      return this.lazyTail().next();
   }

   @Override
   public CollectionView asCollection() {
      return this;
   }

   @Override
   public ImmutableHashMap takeHead(int count) {
      return SeqHelpers.takeFirst(this, count);
   }

   @Override
   public MappingIterator map(Function transform) {
      return new MappingIterator(this, transform);
   }

   @Override
   public FlatMapIterator flatMap(Function transform) {
      return new FlatMapIterator(this, transform);
   }

   @Override
   public FilteredIterator2 filter(Function predicate) {
      return new FilteredIterator2(this, predicate);
   }

   @Override
   public FilteredIterator2 filter(NonNullPredicate7 query) {
      return new FilteredIterator2(this, query);
   }

   @Override
   public FilterIterator where(Function predicate) {
      return new FilterIterator(this, predicate);
   }

   @Override
   public FilteredIterator3 takeWhile(Function predicate) {
      return new FilteredIterator3(this, predicate);
   }

   @Override
   public PairIterator zip(ImmutableHashMap other) {
      return new PairIterator(this, other);
   }

   @Override
   public Object mapWithContext(AbstractSetBase context, ApplyFunction3 transform) {
      return SeqUtils.mapWithContext(this, context, transform);
   }

   @Override
   public ImmutableHashMap concatLazy(LazyValue5 other) {
      ListBuilder3 builder = Clock.instance.nodeTypeCodec;
      FontHintsBase[] tasks = new FontHintsBase[]{new LazyTask(other)};
      return new LazyList(this, (LazyChain) (Object) builder.listOf(CoreConfig.ofArray(tasks)));
   }

   @Override
   public void setElementAt(int index, Object value) {
      SeqUtils.fill(this, value, index);
   }

   // ImmutableHashMap's members that this iterator had under no name.
   @Override
   public final boolean anyMatch(Function predicate) {
      return IteratorUtils.anyMatch(this, predicate);
   }

   @Override
   public final FilteredIterator2 filterLazy(Function predicate) {
      return new FilteredIterator2(this, predicate);
   }

   @Override
   public final FilteredIterator2 filterNonNull(NonNullPredicate7 predicate) {
      return new FilteredIterator2(this, predicate);
   }

   @Override
   public final FilterIterator filterIter(Function predicate) {
      return new FilterIterator(this, (Listener) predicate);
   }
}
