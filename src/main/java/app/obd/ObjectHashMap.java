package app.obd;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Chained hash map whose entries are also kept in a doubly linked list from head to tail.
 * Iteration through addAll follows that list. All state is transient.
 */
public final class ObjectHashMap extends AbstractSignalNode implements HashTable, Serializable {
    public transient HashEntry head;
    public transient HashEntry tail;
    public transient int threshold;


    public transient Cursor2[] table;

    @Override
    public int threshold() {
        return threshold;
    }

    @Override
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public Cursor2[] buckets() {
        return table;
    }

    @Override
    public void setBuckets(Cursor2[] table) {
        this.table = table;
    }


    public transient int size;

    public int getSize() {
        return size;
    }

    @Override
    public void setSize(int i) {
        this.size = i;
    }


    public transient int modCount;

    @Override
    public int loadFactor() {
        return modCount;
    }

    public void setModCount(int i) {
        this.modCount = i;
    }


    public transient int[] bitmap;

    @Override
    public int[] hashSeeds() {
        return bitmap;
    }

    @Override
    public void setHashSeeds(int[] bitmap) {
        this.bitmap = bitmap;
    }


    public transient int seed;

    @Override
    public int seed() {
        return seed;
    }

    @Override
    public void setHashSeed(int i) {
        this.seed = i;
    }

    @Override
    public int newHashSeed() {
        // Gives log2 of the table length when the length is a power of two. For example, a length
        // of 16 gives 4.
        return Integer.bitCount(buckets().length - 1);
    }

    @Override
    public void markUsed(int i) {
        ChainedHashOps.incrementCounter(this, i);
    }

    @Override
    public void markFreed(int i) {
        if (hashSeeds() != null) {
            // One int counter covers each block of 32 slots, so i >> 5 picks the block. Nothing
            // happens when no bitmap exists.
            hashSeeds()[i >> 5] = hashSeeds()[i >> 5] - 1;
        }
    }

    @Override
    public void setLastBucket(int i) {
        if (hashSeeds() != null) {
            int length = hashSeeds().length;
            // Sizes the bitmap to one int per 32 slots up to i, so i = 100 needs 4 ints. An array
            // of that size is reused and zeroed instead of reallocated.
            int i2 = (i >> 5) + 1;
            if (length != i2) {
                setHashSeeds(new int[i2]);
            } else {
                Arrays.fill(hashSeeds(), 0);
            }
        }
    }

    @Override
    public boolean keyEquals(Object obj, Object obj2) {
        return ChainedHashOps.equalsValue(obj, obj2);
    }

    @Override
    public int bucketIndex(int i) {
        return ChainedHashOps.indexFor(this, i);
    }

    @Override
    public int hash(Object obj) {
        return BigIntFactory.hash(obj);
    }

    @Override
    public int mixHash(int i, int i2) {
        // Multiplies, reverses the bytes and multiplies again to spread the bits, then rotates
        // right by i2.
        return Integer.rotateRight(Integer.reverseBytes(i * -1640532531) * -1640532531, i2);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Option get(Object key) {
        // A missing key gives the empty option. A present key gives its value wrapped, even when
        // that value is null.
        HashEntry entry = (HashEntry) ChainedHashOps.findEntry(this, key, ChainedHashOps.indexFor(this, BigIntFactory.hash(key)));
        if (entry == null) {
            return EmptyOption.INSTANCE;
        }
        return new Description(entry.value);
    }

    @Override
    public PushbackInputStream3 iterator() {
        return new EntryIterator(this);
    }

    @Override
    public KeyView keySet() {
        return new KeySetView(this);
    }

    @Override
    public PushbackInputStream3 entries() {
        return new ValueIterator(this);
    }

    @Override
    public PushbackInputStream3 descendingIterator() {
        return new ChainIterator(this);
    }

    @Override
    public void addAll(Listener listener) {
        for (HashEntry entry = this.head; entry != null; entry = entry.next) {
            listener.apply(new Pair2(entry.key, entry.value));
        }
    }

    @Override
    public Specification asSpecification() {
        return this;
    }

    @Override
    public ByteList getRoot() {
        return head();
    }

    @Override
    public Object resolve(Listener listener) {
        return resolveEntries(listener);
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public Object clone() {
        return (FontHints) new ObjectHashMap().addListener((ElementSource) this);
    }

    @Override
    public CalibrationSource putEntry(Object key) {
        return ((FontHints) ((SelectorOption) ((RevisionSource) this).firstEntry()).withConverter(this)).removeKey(key);
    }

    @Override
    public CalibrationSource appendPair(Pair2 entry) {
        return ((FontHints) ((SelectorOption) ((RevisionSource) this).firstEntry()).withConverter(this)).replaceValue(entry);
    }

    @Override
    public CalibrationSource asSource() {
        return this;
    }

    @Override
    public Cursor2 createEntry(Object key, Object value) {
        // Only appends the entry to the tail of the linked order. The hash table is not touched
        // here.
        HashEntry entry = new HashEntry(key, value);
        if (this.head == null) {
            this.head = entry;
        } else {
            HashEntry last = this.tail;
            last.next = entry;
            entry.prev = last;
        }
        this.tail = entry;
        return entry;
    }

    @Override
    public FontHints removeKey(Object key) {
        // A key that is absent leaves the map unchanged. Otherwise the removed entry is unlinked
        // from the order list and its neighbours are joined.
        HashEntry removed = (HashEntry) ChainedHashOps.removeEntry(this, key);
        if (removed == null) {
            EmptyOption none = EmptyOption.INSTANCE;
            return this;
        }
        HashEntry previous = removed.prev;
        HashEntry next = removed.next;
        if (previous == null) {
            this.head = next;
        } else {
            previous.next = next;
        }
        if (removed.next == null) {
            this.tail = previous;
        } else {
            removed.next.prev = previous;
        }
        // Clears the removed entry's links so it no longer points into the list.
        removed.prev = null;
        removed.next = null;
        return this;
    }

    @Override
    public CountingReadBuffer withValue(Object entryObject) {
        Pair2 entry = (Pair2) entryObject;
        Object key = entry.first();
        Object value = entry.second();
        // A key that is already present keeps its entry and has its value overwritten. A new key
        // is inserted with the given value.
        HashEntry existing = (HashEntry) ChainedHashOps.putIfAbsent(this, key, value);
        if (existing == null) {
            EmptyOption none = EmptyOption.INSTANCE;
            return this;
        }
        existing.value = value;
        return this;
    }

    @Override
    public FontHints replaceValue(Pair2 entry) {
        Object key = entry.first();
        Object value = entry.second();
        HashEntry existing = (HashEntry) ChainedHashOps.putIfAbsent(this, key, value);
        if (existing == null) {
            EmptyOption none = EmptyOption.INSTANCE;
            return this;
        }
        existing.value = value;
        return this;
    }

    @Override
    public FontHints firstEntry() {
        return new ObjectHashMap();
    }

    @Override
    public void reset() {
        // The default load factor, in thousandths.
        modCount = 750;
    }


    public ObjectHashMap() {
        // The table is set up first, and then the order list starts empty.
        ChainedHashOps.initTable(this);
        this.head = null;
        this.tail = null;
    }
}
