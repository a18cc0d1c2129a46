/*
 * Hash set whose entries are also kept in a doubly linked list, with createEntry and remove
 * keeping the head and tail links in step with the buckets. Bucket work goes to ChainedHashOps,
 * and this class supplies the arrays, hashing and counters through its accessors. The hashSeeds
 * array holds one int counter per 32 buckets; markFreed lowers a counter and setLastBucket resizes
 * the array. plus, minus and retainAll build a new table through withConverter and change that
 * table. forEach visits elements in insertion order.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

public final class LinkedHashTable extends AbstractSetBase2 implements HashTable, Serializable {
   public transient Cursor2[] buckets;
   public transient int modCount;
   public transient int size;
   public transient int threshold;
   public transient int[] hashIndex;
   public transient int loadCount;
   public transient LinkedNode head;
   public transient LinkedNode tail;

   @Override
   public void reset() {
      // loadFactor returns this field. The element count is kept separately in size.
      this.modCount = 750;
   }

   @Override
   public int loadFactor() {
      return this.modCount;
   }

   @Override
   public Cursor2[] buckets() {
      return this.buckets;
   }

   @Override
   public void setBuckets(Cursor2[] buckets) {
      this.buckets = buckets;
   }

   public int getCount() {
      return this.size;
   }

   @Override
   public void setSize(int count) {
      this.size = count;
   }

   @Override
   public int threshold() {
      return this.threshold;
   }

   @Override
   public void setThreshold(int threshold) {
      this.threshold = threshold;
   }

   @Override
   public int[] hashSeeds() {
      return this.hashIndex;
   }

   @Override
   public void setHashSeeds(int[] hashIndex) {
      this.hashIndex = hashIndex;
   }

   @Override
   public int seed() {
      return this.loadCount;
   }

   @Override
   public void setHashSeed(int loadCount) {
      this.loadCount = loadCount;
   }

   @Override
   public int newHashSeed() {
      // For a power-of-two bucket array this is the number of index bits, e.g. 16 buckets give
      // bitCount(15) = 4.
      return Integer.bitCount(this.buckets().length - 1);
   }

   @Override
   public void markUsed(int bucket) {
      ChainedHashOps.incrementCounter(this, bucket);
   }

   @Override
   public void markFreed(int bucket) {
      // The counter array is optional, and with none allocated, freeing a bucket updates nothing.
      if (this.hashSeeds() != null) {
         // Each counter covers 32 buckets, so bucket 70 lowers the counter at word 70 >> 5 = 2.
         int word = bucket >> 5;
         int[] words = this.hashSeeds();
         words[word] = words[word] - 1;
      }
   }

   @Override
   public void setLastBucket(int capacity) {
      if (this.hashSeeds() != null) {
         // One word per 32 buckets plus one, e.g. capacity 64 needs (64 >> 5) + 1 = 3 words.
         int wordCount = (capacity >> 5) + 1;
         // A counter array of the right length is reused and zeroed instead of reallocated.
         if (this.hashSeeds().length != wordCount) {
            this.setHashSeeds(new int[wordCount]);
         } else {
            Arrays.fill(this.hashSeeds(), 0);
         }
      }
   }

   @Override
   public boolean keyEquals(Object first, Object second) {
      return ChainedHashOps.equalsValue(first, second);
   }

   @Override
   public int bucketIndex(int hash) {
      return ChainedHashOps.indexFor(this, hash);
   }

   @Override
   public int hash(Object key) {
      return BigIntFactory.hash(key);
   }

   // scrambles the hash bits, then rotates them by the given amount
   @Override
   public int mixHash(int hash, int shift) {
      // Multiplying, reversing the byte order and multiplying again before the rotation lets every
      // input byte affect the result.
      return Integer.rotateRight(Integer.reverseBytes(hash * -1640532531) * -1640532531, shift);
   }

   @Override
   public SetKind getKind() {
      return SetKinds.INSTANCE;
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public boolean contains(Object element) {
      // Uses the same hash and index functions as hash and bucketIndex, so a lookup reaches the
      // bucket that insertion used.
      return ChainedHashOps.findEntry(this, element, ChainedHashOps.indexFor(this, BigIntFactory.hash(element))) != null;
   }

   @Override
   public ElementIterator iterator() {
      return new LinkedNodeIterator(this);
   }

   @Override
   public void forEach(Function action) {
      for (LinkedNode node = this.head; node != null; node = node.next) {
         action.apply(node.key);
      }
   }

   @Override
   public SetLike asSetLike() {
      return this;
   }

   @Override
   public Object hasElement(Object element) {
      return this.contains(element);
   }

   @Override
   public SetOps emptyCopy() {
      return new LinkedHashTable();
   }

   @Override
   public ByteList toList() {
      return this.toBuffer();
   }

   @Override
   public SetOps minus(Object element) {
      // The removal is applied to a new table filled from this one, not to this table.
      return ((AbstractSetBase2) ((ValueBuilder) this.emptyCopy()).withConverter(this)).remove(element);
   }

   @Override
   public SetOps retainAll(ValueCollection other) {
      AbstractSetBase2 copy = (AbstractSetBase2) ((ValueBuilder) this.emptyCopy()).withConverter(this);
      CollectionView nodes = other.getNodes();
      return (AbstractSetBase2) Ops.apply(copy, nodes);
   }

   @Override
   public SetOps plus(Object element) {
      return ((AbstractSetBase2) ((ValueBuilder) this.emptyCopy()).withConverter(this)).add(element);
   }

   @Override
   public Object getValue() {
      return this;
   }

   @Override
   public Object clone() {
      return (AbstractSetBase2) new LinkedHashTable().withConverter((CollectionView) this);
   }

   @Override
   public SetOps asSetOps() {
      return this;
   }

   @Override
   public Cursor2 createEntry(Object key, Object value) {
      // Only the key is stored and the value argument is ignored. The new node becomes the tail,
      // and on an empty list it is also the head.
      LinkedNode node = new LinkedNode(key);
      if (this.head == null) {
         this.head = node;
      } else {
         LinkedNode last = this.tail;
         last.next = node;
         node.prev = last;
      }

      this.tail = node;
      return node;
   }

   @Override
   public AbstractSetBase2 remove(Object element) {
      // ChainedHashOps takes the entry out of its bucket. A null result means the element was
      // absent, and the list stays as it is.
      LinkedNode node = (LinkedNode) ChainedHashOps.removeEntry(this, element);
      if (node == null) {
         return this;
      }
      LinkedNode prev = node.prev;
      LinkedNode next = node.next;
      // With no predecessor the node was the head, so the head moves to its successor.
      if (prev == null) {
         this.head = next;
      } else {
         prev.next = next;
      }

      LinkedNode following = node.next;
      // With no successor the node was the tail, so the tail moves back to its predecessor.
      if (following == null) {
         this.tail = prev;
      } else {
         following.prev = prev;
      }

      // Clearing both links detaches the removed node from the list.
      node.prev = null;
      node.next = null;
      return this;
   }

   @Override
   public ItemSink withValue(Object element) {
      // The element is stored as a key with a null value through putIfAbsent, the same path that
      // add takes.
      ChainedHashOps.putIfAbsent(this, element, null);
      return this;
   }

   @Override
   public AbstractSetBase2 add(Object element) {
      ChainedHashOps.putIfAbsent(this, element, null);
      return this;
   }

   public LinkedHashTable() {
      // initTable sets up the bucket state, and then the list starts empty.
      ChainedHashOps.initTable(this);
      this.head = null;
      this.tail = null;
   }

   @Override
   public final Object emptyInstance() {
      return emptyCopy();
   }
}
