/*
 * Maps keys to values with hashed buckets and also chains every entry made by createEntry into a
 * doubly linked list, so forEach visits entries in creation order. Bucket search, insertion and
 * removal are left to the static ChainedHashOps helpers, which are handed this map; the class adds
 * the list bookkeeping and the accessors for its transient table, size, threshold and counter
 * fields. Updating a key that is present replaces the value in place without moving the entry.
 */
package app.obd;

import java.io.Serializable;
import java.util.Arrays;

public final class ObjectHashMap extends AbstractSignalNode implements HashTable, Serializable {
    /**
     * Ends of the list through before and after links; createEntry appends at tail and forEach
     * starts from head.
     */
    public transient LinkedEntry head;
    public transient LinkedEntry tail;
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


    /**
     * Read back by loadFactor(); reset() sets it to 750.
     */
    public transient int modCount;

    @Override
    public int loadFactor() {
        return modCount;
    }

    public void setModCount(int i) {
        this.modCount = i;
    }


    /**
     * One int counter per 32 buckets, bucket i in slot i >> 5; it may be null, which markFreed and
     * setLastBucket allow for.
     */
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
        // For a power-of-two table this is the index width: 16 buckets give bitCount(15) = 4.
        return Integer.bitCount(buckets().length - 1);
    }

    @Override
    public void markUsed(int i) {
        ChainedHashOps.incrementCounter(this, i);
    }

    @Override
    public void markFreed(int i) {
        if (hashSeeds() != null) {
            // Bucket 40 lowers slot 1, the counter shared by buckets 32 to 63.
            hashSeeds()[i >> 5] = hashSeeds()[i >> 5] - 1;
        }
    }

    @Override
    public void setLastBucket(int i) {
        if (hashSeeds() != null) {
            int length = hashSeeds().length;
            // Sizes the counters to cover bucket i: i = 63 needs 2 ints and i = 64 needs 3; an
            // array already that long is zeroed instead.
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
        // Multiplies by a fixed odd constant, reverses the byte order, multiplies again, then
        // rotates right by i2 bits.
        return Integer.rotateRight(Integer.reverseBytes(i * -1640532531) * -1640532531, i2);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Option get(Object key) {
        // Hashes as hash() does, picks the bucket with indexFor and lets findEntry search it; no
        // entry gives NoneValue, a hit wraps its value in a Description.
        LinkedEntry entry = (LinkedEntry) ChainedHashOps.findEntry(this, key, ChainedHashOps.indexFor(this, BigIntFactory.hash(key)));
        if (entry == null) {
            return NoneValue.INSTANCE;
        }
        return new Description(entry.value);
    }

    @Override
    public ImmutableHashMap iterator() {
        return new EntryIterator(this);
    }

    @Override
    public KeySetView keySet() {
        return new KeySetView(this);
    }

    @Override
    public ImmutableHashMap entries() {
        return new LinkedIterator2(this);
    }

    @Override
    public ElementIterator descendingIterator() {
        return new IteratorAdapter2(this);
    }

    @Override
    public void forEach(Function listener) {
        // Each entry reaches the listener as a new Pair2 of key and value, in creation order.
        for (LinkedEntry entry = this.head; entry != null; entry = entry.after) {
            listener.apply(new Pair2(entry.key, entry.value));
        }
    }

    @Override
    public Wrapper asWrapper() {
        return this;
    }

    @Override
    public ByteList getRoot() {
        return getHead();
    }

    @Override
    public Object resolve(Listener listener) {
        return resolveRaw(listener);
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public Object clone() {
        return (FontHints) new ObjectHashMap().withConverter(this);
    }

    @Override
    public CalibrationSource appendItem(Object key) {
        // appendItem and appendPair call remove or updatePair on what withConverter(this) returns
        // for a fresh map, not on this one.
        return ((FontHints) ((ValueBuilder) this.firstEntry()).withConverter(this)).remove(key);
    }

    @Override
    public CalibrationSource appendPair(Pair2 entry) {
        return ((FontHints) ((ValueBuilder) this.firstEntry()).withConverter(this)).updatePair(entry);
    }

    @Override
    public CalibrationSource asCalibrationSource() {
        return this;
    }

    @Override
    public Cursor2 createEntry(Object key, Object value) {
        LinkedEntry entry = new LinkedEntry(key, value);
        // An empty list takes the entry as head, otherwise it links behind the old tail; either
        // way it becomes the tail.
        if (this.head == null) {
            this.head = entry;
        } else {
            LinkedEntry last = this.tail;
            last.after = entry;
            entry.before = last;
        }
        this.tail = entry;
        return entry;
    }

    @Override
    public FontHints remove(Object key) {
        LinkedEntry removed = (LinkedEntry) ChainedHashOps.removeEntry(this, key);
        if (removed == null) {
            NoneValue none = NoneValue.INSTANCE;
            return this;
        }
        // Joins the removed entry's neighbours and moves head or tail when it sat at an end;
        // removing the only entry leaves both null.
        LinkedEntry previous = removed.before;
        LinkedEntry next = removed.after;
        if (previous == null) {
            this.head = next;
        } else {
            previous.after = next;
        }
        if (removed.after == null) {
            this.tail = previous;
        } else {
            removed.after.before = previous;
        }
        removed.before = null;
        removed.after = null;
        return this;
    }

    @Override
    public FontHints addItem(Object entryObject) {
        Pair2 entry = (Pair2) entryObject;
        Object key = entry.first();
        Object value = entry.second();
        // A returned entry is treated as the one already holding the key: it only gets the new
        // value and keeps its place in the list.
        LinkedEntry existing = (LinkedEntry) ChainedHashOps.putIfAbsent(this, key, value);
        if (existing == null) {
            NoneValue none = NoneValue.INSTANCE;
            return this;
        }
        existing.value = value;
        return this;
    }

    @Override
    public FontHints updatePair(Pair2 entry) {
        Object key = entry.first();
        Object value = entry.second();
        LinkedEntry existing = (LinkedEntry) ChainedHashOps.putIfAbsent(this, key, value);
        if (existing == null) {
            NoneValue none = NoneValue.INSTANCE;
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
        // The table is set up first, then the list starts empty.
        ChainedHashOps.initTable(this);
        this.head = null;
        this.tail = null;
    }
}
