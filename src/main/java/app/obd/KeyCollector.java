/*
 * At class initialization, collects into an ElementSet the keys of ViewFactory's channel bank
 * whose values pass an AnyItemMatcher. Five chained hash tables are walked in turn. The four keyed
 * by pairs contribute the first element of each key, and channelA contributes its keys directly.
 * Each walk starts at the index from ChainedHashOps.lastBucketIndex and moves down toward bucket
 * 0, following each chain before stepping down.
 */
package app.obd;

public final class KeyCollector {
   public static KeyCollector INSTANCE;

   static {
      new KeyCollector();
   }

   public KeyCollector() {
      INSTANCE = this;
      // The bank is read through ViewFactory's singleton, so ViewFactory must be initialized
      // before this class.
      ChannelBank bank = ViewFactory.INSTANCE.bank;
      AnyItemMatcher filter = new AnyItemMatcher();
      bank.getClass();
      // Keys from all five tables go into this one set.
      ElementSet keys = new ElementSet();

      // The first four tables are keyed by pairs; the first element of each matching key is collected.
      ChainedHashMap table = bank.channelB;
      Cursor2[] buckets = table.table;
      // The walk starts at this bucket and only moves to lower indices.
      int index = ChainedHashOps.lastBucketIndex(table);
      Cursor2 entry = buckets[index];
      while (entry != null) {
         Cursor2 current = entry;
         // The next link is taken before the current node is used, so the loop can continue from
         // it.
         entry = (Cursor2) current.next();
         KeyValueNode node = (KeyValueNode) current;
         Pair2 pair;
         // Entries with a null key are skipped.
         if (NumberUtils.isTrue((pair = new Pair2(node.key, node.value)).getFirst() != null)) {
            if (pair.getFirst() == null) {
               throw new LookupException(pair);
            }

            if (NumberUtils.isTrue(filter.apply(pair.getSecond()))) {
               // The key is a Pair2, and only its first element is added. For example, key (k, x)
               // with a matching value adds k.
               keys.addElement(((Pair2) pair.getFirst()).getFirst());
            }
         }
         // When a chain ends, the loop steps down to the next non-null bucket. If bucket 0 also
         // yields nothing, entry stays null and the walk ends.
         for (; entry == null && index > 0; entry = buckets[--index]) {}
      }

      // This is the same walk and pair-key rule as for channelB, applied here to channelC and then
      // to channelD and channelE.
      table = bank.channelC;
      buckets = table.table;
      index = ChainedHashOps.lastBucketIndex(table);
      entry = buckets[index];
      while (entry != null) {
         Cursor2 current = entry;
         entry = (Cursor2) current.next();
         KeyValueNode node = (KeyValueNode) current;
         Pair2 pair;
         if (NumberUtils.isTrue((pair = new Pair2(node.key, node.value)).getFirst() != null)) {
            if (pair.getFirst() == null) {
               throw new LookupException(pair);
            }

            if (NumberUtils.isTrue(filter.apply(pair.getSecond()))) {
               keys.addElement(((Pair2) pair.getFirst()).getFirst());
            }
         }
         for (; entry == null && index > 0; entry = buckets[--index]) {}
      }

      table = bank.channelD;
      buckets = table.table;
      index = ChainedHashOps.lastBucketIndex(table);
      entry = buckets[index];
      while (entry != null) {
         Cursor2 current = entry;
         entry = (Cursor2) current.next();
         KeyValueNode node = (KeyValueNode) current;
         Pair2 pair;
         if (NumberUtils.isTrue((pair = new Pair2(node.key, node.value)).getFirst() != null)) {
            if (pair.getFirst() == null) {
               throw new LookupException(pair);
            }

            if (NumberUtils.isTrue(filter.apply(pair.getSecond()))) {
               keys.addElement(((Pair2) pair.getFirst()).getFirst());
            }
         }
         for (; entry == null && index > 0; entry = buckets[--index]) {}
      }

      table = bank.channelE;
      buckets = table.table;
      index = ChainedHashOps.lastBucketIndex(table);
      entry = buckets[index];
      while (entry != null) {
         Cursor2 current = entry;
         entry = (Cursor2) current.next();
         KeyValueNode node = (KeyValueNode) current;
         Pair2 pair;
         if (NumberUtils.isTrue((pair = new Pair2(node.key, node.value)).getFirst() != null)) {
            if (pair.getFirst() == null) {
               throw new LookupException(pair);
            }

            if (NumberUtils.isTrue(filter.apply(pair.getSecond()))) {
               keys.addElement(((Pair2) pair.getFirst()).getFirst());
            }
         }
         for (; entry == null && index > 0; entry = buckets[--index]) {}
      }

      // The last table is keyed directly; matching keys are collected as they are.
      table = bank.channelA;
      buckets = table.table;
      index = ChainedHashOps.lastBucketIndex(table);
      entry = buckets[index];
      while (entry != null) {
         Cursor2 current = entry;
         entry = (Cursor2) current.next();
         KeyValueNode node = (KeyValueNode) current;
         Object key = node.key;
         Object value = node.value;
         if (NumberUtils.isTrue(Boolean.TRUE) && NumberUtils.isTrue(filter.apply(value))) {
            keys.addElement(key);
         }
         for (; entry == null && index > 0; entry = buckets[--index]) {}
      }
   }
}
