/*
 * Iterates a LongObjectMap's parallel keys and values arrays and yields each occupied slot as a
 * Pair2 of key and value. The keys 0 and Long.MIN_VALUE mark free slots, so entries under those
 * two keys live in map fields signalled by flags; the constructor queues them ahead of the array
 * scan. hasNext finds and caches the next entry, and next hands it out, so next also works without
 * a prior hasNext call. Most other members delegate to SeqOps or SeqUtils and pass this
 * iterator along; forEach drains it.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class ArrayMapIterator implements ImmutableHashMap {

   /**
    * Next array slot to examine. It starts at 0 and only moves forward.
    */
   public int index;
   public final long[] keys;
   public final Object[] values;
   /**
    * Entry that next will return; null means hasNext still has to scan the arrays.
    */
   public Pair2 nextEntry;
   /**
    * The Long.MIN_VALUE entry, waiting behind the zero-key entry when both special keys are
    * present; next moves it into nextEntry.
    */
   public Pair2 pendingEntry;


   /**
    * Calls hasNext, which may advance index and cache an entry but never discards one.
    */
   @Override
   public final boolean isEmpty() {
      return !this.hasNext();
   }

   @Override
   public final boolean isFrozen() {
      return false;
   }

   @Override
   public final ExtendedSource getSpecification() {
      return SeqOps.specification(this);
   }

   @Override
   public final ImmutableHashMap dropFirst(int count) {
      return SeqOps.drop(this, count);
   }

   @Override
   public final ImmutableHashMap takeFirst(int count) {
      return SeqOps.take(this, count);
   }

   @Override
   public final Displayable getFilterState() {
      return SeqUtils.toDisplayable(this);
   }

   /**
    * Drains the iterator; afterwards hasNext returns false.
    */
   @Override
   public final void forEach(Function action) {
      while (this.hasNext()) {
         action.apply(this.next());
      }
   }

   @Override
   public final boolean matches(Function predicate) {
      return SeqOps.allMatch(this, predicate);
   }

   @Override
   public final boolean anyMatch(Function predicate) {
      return SeqOps.anyMatch(this, (AbstractFunction) predicate);
   }

   @Override
   public final Option findFirst(Function predicate) {
      return SeqOps.findFirst(this, (AbstractFunction) predicate);
   }

   @Override
   public final Slice view(int size) {
      return new Slice(this, this, size, size);
   }

   /**
    * getHead and getSortOrder both collect through getByKey with a fixed loader and cast the
    * result.
    */
   @Override
   public final CopyableNode getHead() {
      Loader loader = EmptyBuilder.INSTANCE.loader;
      return (CopyableNode) this.getByKey(loader);
   }

   @Override
   public final SerialProtocol getRangeIterator() {
      return SeqUtils.toSerialProtocol(this);
   }

   @Override
   public final void copyRange(Object target, int start, int length) {
      SeqOps.copyRange(this, target, start, length);
   }

   @Override
   public final LazyChain toChain() {
      return SeqUtils.toChain(this);
   }

   @Override
   public final Response getSortOrder() {
      return (Response) this.getByKey(ItemRegistry.instance.key);
   }

   @Override
   public final ByteList getTail() {
      return SeqOps.tail(this);
   }

   /**
    * Loads a fresh sink, registers this iterator with it (asCollectionView returns this) and
    * returns the sink's value.
    */
   @Override
   public final Object getByKey(Loader loader) {
      ItemSink sink = loader.load();
      sink.addListener(this.asCollectionView());
      return sink.getValue();
   }

   @Override
   public final String formatLabel(String prefix, String separator, String suffix) {
      return SeqUtils.joinStrings(this, prefix, separator, suffix);
   }

   /**
    * Joins the elements with the separator and no prefix or suffix.
    */
   @Override
   public final String unitLabel(String separator) {
      return this.formatLabel("", separator, "");
   }

   @Override
   public final TextBuffer replaceInRange(TextBuffer buffer, String prefix, String separator, String suffix) {
      return SeqUtils.appendJoined(this, buffer, prefix, separator, suffix);
   }

   @Override
   public final Object foldElements(Object initial, TimestampComparator2 comparator) {
      throw null;
   }

   @Override
   public final Object getFirstElement(Pid pid) {
      return SeqUtils.toArray(this, pid);
   }

   @Override
   public final boolean hasChanges() {
      return !this.isEmpty();
   }

   @Override
   public final ImmutableHashMap skip(int count) {
      return SeqOps.drop(this, count);
   }

   @Override
   public final int size() {
      return SeqUtils.count(this);
   }

   @Override
   public final int indexOfElement(Function predicate) {
      return SeqUtils.countWhere(this, predicate);
   }

   @Override
   public final String toString() {
      return SeqOps.describe(this);
   }

   /**
    * Returns true at once if an entry is already cached. Otherwise it skips free slots, caches the
    * next occupied slot's key and value, and moves index past that slot. Example: with keys {0, 7,
    * 0} and index 0, it skips slot 0, caches (7, values[1]) and leaves index at 2. The next scan
    * finds slot 2 free, runs past the end and returns false.
    */
   @Override
   public final boolean hasNext() {
      if (this.nextEntry == null) {
         // Reaching the end of the arrays with nothing cached means the iterator is exhausted.
         if (this.index >= this.keys.length) {
            return false;
         }

         // keys equal to their own negation (0 and Long.MIN_VALUE) mark free slots
         for (long key = this.keys[this.index]; key == -key; key = this.keys[this.index]) {
            this.index = this.index + 1;
            if (this.index >= this.keys.length) {
               return false;
            }
         }

         Long key = this.keys[this.index];
         this.nextEntry = new Pair2(key, this.values[this.index]);
         this.index = this.index + 1;
      }

      return true;
   }

   /**
    * Takes the cached entry, filling it first through hasNext if needed. When pendingEntry is set,
    * it becomes the new cached entry, so the two special-key entries come out back to back before
    * any array slot.
    */
   @Override
   public final Object next() {
      if (this.nextEntry == null && !this.hasNext()) {
         throw new NoSuchElementException("next");
      }

      Pair2 entry = this.nextEntry;
      if (this.pendingEntry == null) {
         this.nextEntry = null;
         return entry;
      }

      this.nextEntry = this.pendingEntry;
      this.pendingEntry = null;
      return entry;
   }

   @Override
   public final MappingIterator map(Function mapper) {
      return new MappingIterator(this, mapper);
   }

   @Override
   public final ImmutableHashMap appendLazy(LazyValue5 next) {
      return new LazyChainIterator(this, next);
   }

   @Override
   public final FlatMapIterator flatMap(Function mapper) {
      return new FlatMapIterator(this, mapper);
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
      return new FilterIterator(this, predicate);
   }

   @Override
   public final FilteredIterator3 takeWhile(Function predicate) {
      return new FilteredIterator3(this, predicate);
   }

   @Override
   public final PairIterator zip(ImmutableHashMap other) {
      return new PairIterator(this, other);
   }

   @Override
   public final Object mapWithContext(AbstractSetBase context, ApplyFunction3 function) {
      return SeqUtils.mapWithContext(this, context, function);
   }

   public final CollectionView asCollectionView() {
      return this;
   }

   @Override
   public final void setElementAt(int position, Object value) {
      SeqUtils.fill(this, value, position);
   }

   @Override
   public final ImmutableHashMap toIterator() {
      return this;
   }

   @Override
   public final Node getFirst() {
      return SeqOps.firstNode(this);
   }

   /**
    * Bit 0 of flags marks a stored zero key. A non-zero flags value without bit 0 is treated as
    * only the Long.MIN_VALUE key being present, and flags equal to 3 means both keys, with zero
    * first. Example: flags 3 yields (0, zeroValue), then (Long.MIN_VALUE, minValue), then the
    * array entries.
    */
   public ArrayMapIterator(LongObjectMap map) {
      // The iterator reads the map's own arrays rather than copies of them.
      this.keys = map.keys;
      this.values = map.values;
      int flags = map.flags;
      Pair2 first;
      if (flags == 0) {
         first = null;
      } else if ((flags & 1) == 1) {
         first = new Pair2(0L, map.zeroValue);
      } else {
         first = new Pair2(Long.MIN_VALUE, map.minValue);
      }

      this.nextEntry = first;
      Pair2 second;
      if (map.flags == 3) {
         second = new Pair2(Long.MIN_VALUE, map.minValue);
      } else {
         second = null;
      }

      this.pendingEntry = second;
      this.index = 0;
   }
}
