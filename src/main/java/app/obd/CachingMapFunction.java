/*
 * Groups inputs into per-key sinks stored in a shared chained hash table. valueFn derives the key
 * and the bucket chain is searched for it. When the key is absent, a sink is created through
 * ValueSupplier4 and inserted. The input is then added to that key's sink, and the table is
 * mutated in place on every new key.
 */
package app.obd;

import java.io.Serializable;

public final class CachingMapFunction extends AbstractFunction implements Serializable {
   public final AbstractSequence keyFn;
   public final ChainedHashMap table;
   public final AbstractFunction valueFn;

   public CachingMapFunction(AbstractSequence keyFn, ChainedHashMap table, AbstractFunction valueFn) {
      super();
      this.keyFn = keyFn;
      this.table = table;
      this.valueFn = valueFn;
   }

   @Override
   public final Object apply(Object input) {
      // The grouping key comes from valueFn, not from keyFn.
      Object key = this.valueFn.apply(input);
      ChainedHashMap map = this.table;
      ChainedHashMap target = map;
      // A factory is built on every call but invoked only when the key is missing.
      FontHintsBase factory = new ValueSupplier4(this);
      BigIntFactory.INSTANCE.getClass();
      int bucket = ChainedHashOps.indexFor(map, BigIntFactory.hashOf(key));
      KeyValueNode node = (KeyValueNode)map.table[bucket];

      // Walks the bucket's chain, comparing keys with equalsValue.
      while(node != null && !ChainedHashOps.equalsValue(node.key, key)) {
         node = (KeyValueNode)node.next;
      }

      Object value;
      if (node == null) {
         Object created = factory.call();
         KeyValueNode entry = new KeyValueNode(key, created);
         int size;
         // Once size reaches target.modCount, insertEntry places the entry at a recomputed bucket.
         // Otherwise the entry is prepended to the chain already found, size grows by one and the
         // bucket counter is bumped.
         if ((size = target.size) >= target.modCount) {
            BigIntFactory.INSTANCE.getClass();
            int index = BigIntFactory.hashOf(key);
            index = ChainedHashOps.indexFor(target, index);
            ChainedHashOps.insertEntry(target, entry, index);
         } else {
            Cursor2[] buckets = target.table;
            entry.next = (KeyValueNode)buckets[bucket];
            buckets[bucket] = entry;
            target.size = size + 1;
            ChainedHashOps.incrementCounter(target, bucket);
         }

         value = entry.value;
      } else {
         value = node.value;
      }

      // The stored value is cast to ItemSink, and the result of adding the input to it is
      // returned.
      return ((ItemSink)value).withValue(input);
   }
}
