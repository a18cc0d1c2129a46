package app.obd;

/**
 * The state of a chained hash table, as ChainedHashOps works on it: the bucket array, the entry
 * count, the resize threshold, the load factor in thousandths, the optional per-32-bucket counters
 * and the hash seed.
 */
public interface HashTable {
   Cursor2[] buckets();

   void setBuckets(Cursor2[] buckets);

   int size();

   void setSize(int size);

   int threshold();

   void setThreshold(int threshold);

   int loadFactor();

   /**
    * Sets the load factor to its default.
    */
   void reset();

   int[] hashSeeds();

   void setHashSeeds(int[] counters);

   int seed();

   void setHashSeed(int seed);

   int newHashSeed();

   int mixHash(int hash, int seed);

   int hash(Object key);

   int bucketIndex(int hash);

   boolean keyEquals(Object first, Object second);

   Cursor2 createEntry(Object key, Object value);

   void markUsed(int index);

   void markFreed(int index);

   /**
    * Resizes or clears the per-32-bucket counters for a table of the given length.
    */
   void setLastBucket(int tableLength);
}
