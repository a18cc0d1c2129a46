/*
 * Mutable key-value map that keeps KeyValueNode entries chained in the buckets of table and does
 * its hashing, bucket selection, lookup, insertion and removal through static ChainedHashOps
 * helpers. A lookup hashes the key with BigIntFactory.hashOf, maps the hash to a bucket with
 * ChainedHashOps.indexFor and searches that chain with findEntry. Writes go through putIfAbsent; a
 * non-null result is an existing entry whose value is then overwritten in place. The helpers
 * receive this map, and the accessor pairs below expose its fields to them, so changing what an
 * accessor reads or writes changes how the helpers behave. Iteration starts at
 * ChainedHashOps.lastBucketIndex and walks down toward bucket 0.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Hash map that chains entries in the buckets of table. Table, size, modCount, bits and mask are
 * all reachable through accessors, so the static ChainedHashOps helpers can work on this instance
 * directly.
 */
public final class ChainedHashMap extends AbstractSignalNode implements HashTable, Serializable {
   /**
    * All state fields are transient, so default Java serialization writes none of them.
    */
   public transient int threshold;
   public transient Cursor2[] table;
   public transient int size;
   /**
    * loadFactor() returns this field, reset() stores 750 in it and setModCount writes it directly.
    */
   public transient int modCount;
   /**
    * Holds one int per block of 32 buckets: markFreed decrements word index >> 5, and
    * setLastBucket resizes or zeroes the array. When the array is null, both methods skip their
    * work.
    */
   public transient int[] bits;
   /**
    * Returned by seed() and written by setHashSeed.
    */
   public transient int mask;

   @Override
   public final int threshold() {
      return this.threshold;
   }

   @Override
   public final void setThreshold(int threshold) {
      this.threshold = threshold;
   }

   @Override
   public final Cursor2[] buckets() {
      return this.table;
   }

   @Override
   public final void setBuckets(Cursor2[] table) {
      this.table = table;
   }

   public final int getSize() {
      return this.size;
   }

   @Override
   public final void setSize(int size) {
      this.size = size;
   }

   @Override
   public final int loadFactor() {
      return this.modCount;
   }

   public final void setModCount(int modCount) {
      this.modCount = modCount;
   }

   @Override
   public final int[] hashSeeds() {
      return this.bits;
   }

   @Override
   public final void setHashSeeds(int[] bits) {
      this.bits = bits;
   }

   @Override
   public final int seed() {
      return this.mask;
   }

   @Override
   public final void setHashSeed(int mask) {
      this.mask = mask;
   }

   @Override
   public final int newHashSeed() {
      // For a 16-bucket table, length - 1 is 15 (binary 1111), so the result is 4.
      return Integer.bitCount(this.buckets().length - 1);
   }

   @Override
   public final void markUsed(int index) {
      ChainedHashOps.incrementCounter(this, index);
   }

   @Override
   public final void markFreed(int index) {
      if (this.hashSeeds() != null) {
         int[] bits = this.hashSeeds();
         // Bucket 70 falls in word 2, since 70 >> 5 is 2.
         int word = index >> 5;
         bits[word] = bits[word] - 1;
      }
   }

   @Override
   public final void setLastBucket(int count) {
      if (this.hashSeeds() != null) {
         // A count of 64 needs (64 >> 5) + 1 = 3 words.
         int words = (count >> 5) + 1;
         if (this.hashSeeds().length != words) {
            // A new int array starts zeroed, so returning here skips the fill below.
            this.setHashSeeds(new int[words]);
            return;
         }

         // When the length already matches, the existing counters are cleared in place.
         Arrays.fill(this.hashSeeds(), 0);
      }
   }

   @Override
   public final boolean keyEquals(Object first, Object second) {
      return ChainedHashOps.equalsValue(first, second);
   }

   @Override
   public final int bucketIndex(int hash) {
      return ChainedHashOps.indexFor(this, hash);
   }

   @Override
   public final int hash(Object key) {
      // Calling getClass on the singleton throws NullPointerException if BigIntFactory.instance has not
      // been set yet.
      BigIntFactory.instance.getClass();
      return BigIntFactory.hashOf(key);
   }

   @Override
   public final int mixHash(int hash, int shift) {
      // As in hash, this fails with NullPointerException while EmptyHolder.instance is unset.
      EmptyHolder.instance.getClass();
      // Multiplies the hash by a constant, reverses its byte order, multiplies by the same
      // constant again and rotates right by shift.
      return Integer.rotateRight(Integer.reverseBytes(hash * -1640532531) * -1640532531, shift);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean contains(Object key) {
      BigIntFactory.instance.getClass();
      // Uses the same hash, bucket and findEntry path as get, but only reports whether an entry
      // was found.
      return ChainedHashOps.findEntry(this, key, ChainedHashOps.indexFor(this, BigIntFactory.hashOf(key))) != null;
   }

   @Override
   public final Object findValue(Object key) {
      BigIntFactory.instance.getClass();
      KeyValueNode entry = (KeyValueNode) ChainedHashOps.findEntry(this, key, ChainedHashOps.indexFor(this, BigIntFactory.hashOf(key)));
      if (entry != null) {
         return entry.value;
      }
      this.removeKey(key);
      throw null;
   }

   @Override
   public final Option get(Object key) {
      BigIntFactory.instance.getClass();
      KeyValueNode entry = (KeyValueNode) ChainedHashOps.findEntry(this, key, ChainedHashOps.indexFor(this, BigIntFactory.hashOf(key)));
      // An absent key gives NoneValue; a present one gives its value wrapped in Description, even
      // when the stored value is null.
      if (entry == null) {
         return NoneValue.instance;
      }
      return new Description(entry.value);
   }

   /**
    * Returns the value that was overwritten, wrapped in Description; when putIfAbsent returns
    * null, NoneValue is returned instead.
    */
   public final Option replace(Object key, Object value) {
      KeyValueNode entry = (KeyValueNode) ChainedHashOps.putIfAbsent(this, key, value);
      if (entry == null) {
         return NoneValue.instance;
      }
      Object previous = entry.value;
      entry.value = value;
      return new Description(previous);
   }

   @Override
   public final void putPair(Object key, Object value) {
      // The previous value returned by replace is discarded.
      this.replace(key, value);
   }

   /** putPair under the name the app's callers use (Scala's update). */
   public final void put(Object key, Object value) {
      this.putPair(key, value);
   }

   @Override
   public final ImmutableHashMap iterator() {
      ArrayIterator entries = new ArrayIterator(this);
      PairConverter converter = new PairConverter();
      return entries.map(converter);
   }

   @Override
   public final void forEach(Function action) {
      Cursor2[] table = this.table;
      // Starts at the bucket reported by ChainedHashOps.lastBucketIndex and moves downward, so entries
      // arrive in descending bucket order.
      int bucket = ChainedHashOps.lastBucketIndex(this);
      Cursor2 current = table[bucket];

      while (current != null) {
         Cursor2 node = current;
         current = (Cursor2) node.next();
         KeyValueNode entry = (KeyValueNode) node;
         // Each entry reaches action as a new Pair2 of key and value, and action's result is
         // ignored.
         action.apply(new Pair2(entry.key, entry.value));

         // After a chain ends, this steps down to the next non-empty bucket. With entries in
         // buckets 5 and 2, finishing bucket 5 checks 4 and 3 and resumes at 2; then 1 and 0 are
         // scanned, and the outer loop ends because current is still null at bucket 0.
         while (current == null && bucket > 0) {
            --bucket;
            current = table[bucket];
         }
      }
   }

   @Override
   public final KeySetView keySet() {
      return new KeySetView(this);
   }

   @Override
   public final WrappedCollection values() {
      return new WrappedCollection(this);
   }

   @Override
   public final ImmutableHashMap entries() {
      return new IteratorAdapter(this);
   }

   @Override
   public final ElementIterator descendingIterator() {
      return new IteratorAdapter2(this);
   }

   @Override
   public final Wrapper asWrapper() {
      return this;
   }

   @Override
   public final ByteList getRoot() {
      return this.computeRoot();
   }

   @Override
   public final Object resolve(Listener function) {
      return this.resolveRaw(function);
   }

   @Override
   public final Object getValue() {
      return this;
   }

   @Override
   public final Object clone() {
      BuilderFactory.instance.getClass();
      // The copy is made by calling convertWith on a new ChainedHashMap with this map as the
      // argument; the result is cast to FontHints.
      return (FontHints) new ChainedHashMap().convertWith((CollectionView) this);
   }

   @Override
   public final FontHints appendItem(Object key) {
      // remove(key) is applied to the map that newEmpty().withConverter(this) returns, not called
      // on this map directly.
      return ((FontHints) ((ValueBuilder) ((GenericMap) this).newEmpty()).withConverter(this)).remove(key);
   }

   @Override
   public final FontHints appendPair(Pair2 pair) {
      // Follows the same pattern as appendItem, with updatePair(pair) applied to the map built
      // from newEmpty().withConverter(this).
      return ((FontHints) ((ValueBuilder) ((GenericMap) this).newEmpty()).withConverter(this)).updatePair(pair);
   }

   @Override
   public final CollectionView asCollectionView() {
      return this;
   }

   @Override
   public final CalibrationSource asCalibrationSource() {
      return this;
   }

   @Override
   public final Cursor2 createEntry(Object key, Object value) {
      // The casts to KeyValueNode throughout this class depend on table entries being of this
      // type.
      return new KeyValueNode(key, value);
   }

   @Override
   public final FontHints remove(Object key) {
      // Works in place and returns this map, so calls can be chained.
      ChainedHashOps.removeEntry(this, key);
      return this;
   }

   @Override
   public final ItemSink withValue(Object element) {
      // element must be a Pair2, otherwise the cast throws ClassCastException; both branches
      // return this map.
      Pair2 pair = (Pair2) element;
      Pair2 source = pair;
      KeyValueNode entry = (KeyValueNode) ChainedHashOps.putIfAbsent(this, pair.getFirst(), pair.getSecond());
      if (entry != null) {
         // An existing entry keeps its node and gets the pair's second element as its new value.
         entry.value = source.getSecond();
         return this;
      }
      return this;
   }

   /** The mutable map's += of one (key, value) pair. */
   @Override
   public final FontHints addItem(Object item) {
      // Casts item to Pair2, so any other type throws ClassCastException.
      return this.updatePair((Pair2) item);
   }

   @Override
   public final FontHints updatePair(Pair2 pair) {
      KeyValueNode entry = (KeyValueNode) ChainedHashOps.putIfAbsent(this, pair.getFirst(), pair.getSecond());
      if (entry != null) {
         entry.value = pair.getSecond();
         return this;
      }
      return this;
   }

   @Override
   public final FontHints newEmpty() {
      BuilderFactory.instance.getClass();
      // Returns a new, empty map; this map's contents are not carried over.
      return new ChainedHashMap();
   }

   @Override
   public final void reset() {
      // The default load factor, in thousandths.
      this.modCount = 750;
   }

   public ChainedHashMap() {
      // Every instance gets its table state from ChainedHashOps.initTable, since the fields have
      // no initialisers.
      ChainedHashOps.initTable(this);
   }
}
