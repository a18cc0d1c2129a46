/*
 * Builds a sorted collection of descriptors once and caches it, using double-checked locking on
 * the volatile initialized flag. buildGraph runs a MaxValueUpdater over the factory's descriptor
 * to fill a ChainedHashMap. It then passes each entry of that map, as a Pair2, to a PayloadEncoder
 * that writes into the returned buffer. get keeps the buffer's non-hidden descriptors that owner
 * accepts and sorts them.
 */
package app.obd;

public final class LazyValue {
   public final DescribedValue factory;
   public final AbstractFunction owner;
   public CollectionView2 cached;
   /**
    * Because the field is volatile, reading true here also makes the earlier write of cached
    * visible without taking the lock.
    */
   public volatile boolean initialized;

   public final CollectionView2 get() {
      if (this.initialized) {
         return this.cached;
      }
      synchronized (this) {
         // Checked again under the lock, so a thread that waited does not rebuild a cache another
         // thread has just filled.
         if (!this.initialized) {
            ObjectArrayBuffer buffer = this.buildGraph();
            ItemSink sink = buffer.sink();
            int length = buffer.length();

            for (int i = 0; i < length; i++) {
               Object element = buffer.elements[i];
               ParameterDescriptor descriptor = (ParameterDescriptor) element;
               boolean selected;
               // Hidden descriptors are dropped without calling owner.
               if (!descriptor.hidden && NumberUtils.toBoolean(this.owner.apply(descriptor))) {
                  selected = true;
               } else {
                  selected = false;
               }
               if (NumberUtils.boxBoolean(selected)) {
                  sink.withValue(element);
               }
            }

            ListBuilder builder = (ListBuilder) sink.getValue();
            RowStateMapper mapper = new RowStateMapper();
            IntComparator bound = IntComparator.instance;
            this.cached = (CollectionView2) builder.sortedBy(mapper, new TripleComparator(bound, bound, bound));
            // Set only after cached is assigned; if building throws, the flag stays false and the
            // next call tries again.
            this.initialized = true;
         }
      }
      return this.cached;
   }

   public final ObjectArrayBuffer buildGraph() {
      ObjectArrayBuffer result = new ObjectArrayBuffer(16);
      ChainedHashMap maxValues = new ChainedHashMap();
      CacheLookup collector = new CacheLookup();
      this.factory.getDescriptor().forEach(new MaxValueUpdater(maxValues, collector));
      ObjectArrayBuffer pending = new ObjectArrayBuffer(16);
      PayloadEncoder entryCollector = new PayloadEncoder(this, result, collector, pending);
      Cursor2[] table = maxValues.table;
      int bucket = ChainedHashOps.lastBucketIndex(maxValues);
      Cursor2 current = table[bucket];

      while (current != null) {
         Cursor2 node = current;
         current = (Cursor2) node.next();
         KeyValueNode entry = (KeyValueNode) node;
         Pair2 pair = new Pair2(entry.key, entry.value);
         if (NumberUtils.toBoolean(Boolean.TRUE)) {
            entryCollector.apply(pair);
         }

         while (current == null && bucket > 0) {
            --bucket;
            current = table[bucket];
         }
      }

      return result;
   }

   public LazyValue(DescribedValue factory, AbstractFunction owner) {
      this.factory = factory;
      this.owner = owner;
   }
}
