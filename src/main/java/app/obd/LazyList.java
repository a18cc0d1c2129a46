/*
 * Chains iterators end to end: it drains the current head iterator, and when that runs dry it
 * calls the next thunk in the lazy tail chain to get the following iterator, skipping any that
 * turn out empty. hasNext does all the advancing and caches its success in started, and next
 * clears that flag before taking an element from head. Most other operations either wrap this
 * object in an adapter iterator or hand it to SeqOps or SeqUtils, and because asView and
 * toIterator return this same object, all of them share and consume one position.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class LazyList implements ImmutableHashMap {
   /**
    * The iterator currently being drained; null once the chain is exhausted, which makes every
    * later hasNext return false at once.
    */
   public ImmutableHashMap head;
   /**
    * Remaining thunks; calling each one produces the next iterator to drain.
    */
   public LazyChain tail;
   /**
    * True from a successful hasNext until next consumes that element, so repeated hasNext calls
    * neither re-query head nor advance the chain.
    */
   public boolean started;

   @Override
   public boolean isEmpty() {
      // Not free of side effects: it may call thunks and move head forward, though no element is
      // consumed.
      return !this.hasNext();
   }

   @Override
   public boolean isFrozen() {
      return false;
   }

   @Override
   public ImmutableHashMap skip(int n) {
      return SeqOps.drop(this, n);
   }

   @Override
   public ImmutableHashMap take(int n) {
      return SeqOps.take(this, n);
   }

   @Override
   public boolean allMatch(Function predicate) {
      return SeqOps.allMatch(this, predicate);
   }

   @Override
   public boolean anyMatch(Function predicate) {
      return SeqOps.anyMatch(this, (AbstractFunction)predicate);
   }

   @Override
   public CollectionView asView() {
      // Returning this means a view is not a copy; traversing it advances this iterator too.
      return this;
   }

   @Override
   public ImmutableHashMap toIterator() {
      return this;
   }

   @Override
   public void forEach(Function action) {
      // Drains all remaining elements, leaving the iterator empty afterwards.
      while (this.hasNext()) {
         action.apply(this.next());
      }
   }

   @Override
   public Option findFirst(Function predicate) {
      return SeqOps.findFirst(this, (AbstractFunction)predicate);
   }

   @Override
   public MappingIterator map(Function transform) {
      return new MappingIterator(this, transform);
   }

   @Override
   public FlatMapIterator flatMap(Function expand) {
      return new FlatMapIterator(this, expand);
   }

   @Override
   public FilteredIterator2 filter(Function predicate) {
      return new FilteredIterator2(this, predicate);
   }

   @Override
   public FilteredIterator2 filter(NonNullPredicate7 predicate) {
      return new FilteredIterator2(this, predicate);
   }

   @Override
   public FilterIterator filterNot(Function pred) {
      return new FilterIterator(this, pred);
   }

   @Override
   public Slice view(int start) {
      return new Slice(this, this, start, start);
   }

   @Override
   public FilteredIterator3 takeWhile(Function pred) {
      return new FilteredIterator3(this, pred);
   }

   @Override
   public void copyRange(Object target, int targetOffset, int length) {
      SeqOps.copyRange(this, target, targetOffset, length);
   }

   @Override
   public void setElementAt(int index, Object value) {
      SeqUtils.fill(this, value, index);
   }

   @Override
   public PairIterator zip(ImmutableHashMap other) {
      return new PairIterator(this, other);
   }

   @Override
   public ImmutableHashMap appendLazy(LazyValue5 extra) {
      // When head is null nothing remains of this iterator, so the result iterates only the extra
      // part.
      ImmutableHashMap currentHead = this.head;
      if (currentHead == null) {
         return new LazyChainIterator(StoreHolder.instance.store, extra);
      } else {
         LazyChain restLcr = this.tail;
         // The new list shares the current head iterator, so using both this list and the result
         // draws from one source and interleaves them; started is not carried over, but hasNext
         // re-checks head anyway.
         return new LazyList(currentHead, (LazyChain)restLcr.combine(new ResultGetter(extra), BuilderFactory.instance.factory));
      }
   }

   @Override
   public Object foldElements(Object initial, TimestampComparator2 operation) {
      throw null;
   }

   @Override
   public Object mapWithContext(AbstractSetBase initial, ApplyFunction3 transform) {
      return SeqUtils.mapWithContext(this, initial, transform);
   }

   @Override
   public int indexOfElement(Function predicate) {
      return SeqUtils.countWhere(this, predicate);
   }

   @Override
   public int size() {
      // Counts by iterating, so the elements are consumed.
      return SeqUtils.count(this);
   }

   @Override
   public String toString() {
      return SeqOps.describe(this);
   }

   @Override
   public String formatLabel(String prefix, String singular, String plural) {
      return SeqUtils.joinStrings(this, prefix, singular, plural);
   }

   @Override
   public ExtendedSource getSpecification() {
      return SeqOps.specification(this);
   }

   @Override
   public Node getFirst() {
      return SeqOps.firstNode(this);
   }

   @Override
   public Object getByKey(Loader loader) {
      return SeqUtils.convertTo(this, loader);
   }

   @Override
   public CopyableNode getHead() {
      return (CopyableNode)this.getByKey(EmptyBuilder.INSTANCE.key);
   }

   @Override
   public ByteList getTail() {
      return SeqOps.tail(this);
   }

   @Override
   public TextBuffer replaceInRange(TextBuffer other, String start, String separator, String end) {
      return SeqUtils.appendJoined(this, other, start, separator, end);
   }

   @Override
   public SerialProtocol getRangeIterator() {
      return SeqUtils.toSerialProtocol(this);
   }

   @Override
   public LazyChain toChain() {
      return SeqUtils.toChain(this);
   }

   @Override
   public Object buildWith(Loader factory) {
      ItemSink collector = factory.load();
      // Feeds every remaining element to the collector, leaving this iterator drained.
      collector.addAll(this.asView());
      return collector.result();
   }

   @Override
   public boolean hasChanges() {
      return !this.isEmpty();
   }

   @Override
   public String unitLabel(String number) {
      return this.formatLabel("", number, "");
   }

   @Override
   public Displayable getFilterState() {
      return SeqUtils.toDisplayable(this);
   }

   @Override
   public Response getSortOrder() {
      return (Response)this.getByKey(ItemRegistry.instance.key);
   }

   @Override
   public ImmutableHashMap dropLeading(int n) {
      return SeqOps.drop(this, n);
   }

   @Override
   public boolean hasNext() {
      // Fast path after an earlier success; head is known to hold an element.
      if (this.started) {
         return true;
      } else if (this.head == null) {
         return false;
      } else {
         if (this.head.hasNext()) {
            this.started = true;
            return true;
         } else {
            // move on to the next non-empty iterator of the chain
            do {
               // Chain used up: nulling head records exhaustion for all later calls.
               if (this.tail.isEmpty()) {
                  this.head = null;
                  return false;
               }

               // Evaluates the first thunk of the chain to obtain the next iterator.
               this.head = (ImmutableHashMap)((FontHintsBase)this.tail.first()).call();
               LazyChain rest = this.tail;
               if (rest.isEmpty()) {
                  throw new UnsupportedOperationException("empty.tail");
               }

               LazyChain remaining;
               // Moves the chain one step on; with index 2 of size 3 the last thunk was just used,
               // so the tail becomes the empty chain and the next pass ends at the emptiness
               // check.
               if (rest.index < rest.size - 1) {
                  remaining = rest.skipTo(rest.index + 1);
               } else {
                  remaining = OriginProvider.instance.zero;
               }

               this.tail = remaining;
            } while (!this.head.hasNext());

            this.started = true;
            return true;
         }
      }
   }

   @Override
   public Object next() {
      if (this.hasNext()) {
         // Cleared first so the following hasNext asks head again instead of assuming another
         // element is ready.
         this.started = false;
         return this.head.next();
      } else {
         Log emptyStore = StoreHolder.instance.store;
         // Reached only when neither head nor any remaining thunk has an element left.
         throw new NoSuchElementException("next on empty iterator");
      }
   }

   /**
    * A null head gives an iterator that is empty from the start, whatever the tail holds.
    */
   public LazyList(ImmutableHashMap head, LazyChain tail) {
      this.head = head;
      this.tail = tail;
      this.started = false;
   }

   // ImmutableHashMap's members under the names it gives them.
   @Override
   public final ImmutableHashMap dropFirst(int count) {
      return skip(count);
   }

   @Override
   public final ImmutableHashMap takeFirst(int count) {
      return take(count);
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
