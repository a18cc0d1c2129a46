package app.obd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Rules of the program's own collections that the maps, sets and sequences rest on.
 */
public class CollectionsTest {

    /** The table state ChainedHashOps works on, keyed by HashUtil's hash as the maps are. */
    static final class Table implements HashTable {
        Cursor2[] buckets;
        int size;
        int threshold;
        int loadFactor;
        int[] counters;
        int seed;

        Table() {
            ChainedHashOps.initTable(this);
        }

        public Cursor2[] buckets() { return buckets; }
        public void setBuckets(Cursor2[] buckets) { this.buckets = buckets; }
        public int size() { return size; }
        public void setSize(int size) { this.size = size; }
        public int threshold() { return threshold; }
        public void setThreshold(int threshold) { this.threshold = threshold; }
        public int loadFactor() { return loadFactor; }
        public void reset() { loadFactor = 750; }
        public int[] hashSeeds() { return counters; }
        public void setHashSeeds(int[] counters) { this.counters = counters; }
        public int seed() { return seed; }
        public void setHashSeed(int seed) { this.seed = seed; }
        public int newHashSeed() { return Integer.bitCount(buckets.length - 1); }
        public int mixHash(int hash, int seed) {
            return Integer.rotateRight(Integer.reverseBytes(hash * -1640532531) * -1640532531, seed);
        }
        public int hash(Object key) { return HashUtil.hashObject(key); }
        public int bucketIndex(int hash) { return ChainedHashOps.indexFor(this, hash); }
        public boolean keyEquals(Object first, Object second) { return ChainedHashOps.equalsValue(first, second); }
        public Cursor2 createEntry(Object key, Object value) { return new KeyValueNode(key, value); }
        public void markUsed(int index) { ChainedHashOps.incrementCounter(this, index); }
        public void markFreed(int index) { }
        public void setLastBucket(int tableLength) { }

        Object get(Object key) {
            KeyValueNode entry = (KeyValueNode) ChainedHashOps.findEntry(this, key, bucketIndex(hash(key)));
            return entry == null ? null : entry.value;
        }
    }

    /** Distinct keys that always land in the same bucket. */
    static final class Colliding {
        final String name;

        Colliding(String name) { this.name = name; }

        public int hashCode() { return 7; }

        public boolean equals(Object other) {
            return other instanceof Colliding && ((Colliding) other).name.equals(name);
        }
    }

    @Test
    public void hashTablePutGetRemoveWithCollidingKeys() {
        Table table = new Table();
        Colliding a = new Colliding("a"), b = new Colliding("b"), c = new Colliding("c");
        assertNull(ChainedHashOps.putIfAbsent(table, a, 1));
        assertNull(ChainedHashOps.putIfAbsent(table, b, 2));
        assertNull(ChainedHashOps.putIfAbsent(table, c, 3));
        // A present key hands back its entry instead of adding a second one.
        assertNotNull(ChainedHashOps.putIfAbsent(table, new Colliding("b"), 9));
        assertEquals(3, table.size);
        assertEquals(1, table.get(a));
        assertEquals(2, table.get(b));
        assertEquals(3, table.get(c));

        // Removing from the middle of the chain keeps both neighbours reachable.
        Cursor2 removed = ChainedHashOps.removeEntry(table, new Colliding("b"));
        assertSame(b, removed.current());
        assertNull(table.get(b));
        assertEquals(1, table.get(a));
        assertEquals(3, table.get(c));
        assertEquals(2, table.size);
        assertNull(ChainedHashOps.removeEntry(table, b));
        assertEquals(2, table.size);
    }

    @Test
    public void hashTableGrowsPastThresholdAndFindsNumbersAcrossBoxedTypes() {
        Table table = new Table();
        assertEquals(12, table.threshold);
        for (int i = 0; i < 100; i++) {
            ChainedHashOps.putIfAbsent(table, i, "v" + i);
        }
        assertEquals(100, table.size);
        assertTrue(table.buckets.length >= 128);
        for (int i = 0; i < 100; i++) {
            assertEquals("v" + i, table.get(i));
        }
        // A Long or Double key equal in value finds the Integer key's entry.
        assertEquals("v5", table.get(Long.valueOf(5)));
        assertEquals("v7", table.get(Double.valueOf(7.0)));
        assertNull(table.get(Double.valueOf(7.5)));
    }

    /** A predicate over the library's AbstractFunction, as the program's own filters are. */
    static final class Holds extends AbstractFunction {
        final java.util.function.Predicate<Object> test;

        Holds(java.util.function.Predicate<Object> test) { this.test = test; }

        public Object apply(Object value) { return test.test(value); }
    }

    @Test
    public void filterKeepsAndFilterNotDropsTheMatchingElements() {
        Response list = new TaggedResponse("a", new TaggedResponse("b", new TaggedResponse("a", EmptyList.INSTANCE)));
        assertEquals(1, ((ByteList) list.filterNot(new EqualsPredicate("a"))).size());
        assertEquals(2, ((ByteList) list.mapValues(new EqualsPredicate("a"))).size());
        // Taking a value out and putting it in front: the last one that worked comes first.
        Object moved = ((ByteList) list.filterNot(new EqualsPredicate("b"))).encode("b", ProtocolsHolder.INSTANCE.model);
        assertEquals("b", ((ByteList) moved).head());

        CalibrationSource map = Sentinel3.EMPTY;
        for (int i = 0; i < 30; i++) {
            map = ((AbstractHashMap) map).appendPair(new Pair2(i, "v" + i));
        }
        map = ((AbstractHashMap) map).appendPair(new Pair2(new Colliding("a"), 1));
        map = ((AbstractHashMap) map).appendPair(new Pair2(new Colliding("b"), 2));
        AbstractHashMap hashMap = (AbstractHashMap) map;
        Holds intKey = new Holds(pair -> ((Pair2) pair).first instanceof Integer);
        assertEquals(30, hashMap.filter(intKey).size());
        assertEquals(2, ((AbstractHashMap) hashMap.filterNot(intKey)).size());
    }

    // A list buffer hands its elements back in the order they were appended.
    @Test
    public void listBufferIteratesInAppendOrder() {
        ElementIterator it = new ListBuffer().append("a").append("b").append("c").iterator();
        StringBuilder seen = new StringBuilder();
        while (it.hasNext()) {
            seen.append(it.next());
        }
        assertEquals("abc", seen.toString());
    }

    /** The elements of a sequence, joined, to compare whole results. */
    static String joined(Object sequence) {
        return SeqUtils.mkString((CollectionView) sequence, "", "", "");
    }

    /** A set built from a list, as the poll worker builds its signal set, holds exactly its elements. */
    @Test
    public void setBuiltFromAListHoldsExactlyItsElements() {
        ListBuffer buffer = new ListBuffer();
        for (int i = 0; i < 40; i++) {
            buffer.append(i);
        }
        buffer.append(new Colliding("a")).append(new Colliding("b")).append(7);
        AbstractSetBase set = (AbstractSetBase) ((AbstractSequence) buffer.getValue()).toSerial();
        assertEquals(42, set.size());
        for (int i = 0; i < 40; i++) {
            assertTrue(set.contains(i));
        }
        assertTrue(set.contains(new Colliding("a")) && set.contains(new Colliding("b")));
        assertFalse(set.contains(new Colliding("c")));
        assertFalse(set.contains(40));
        // Taking elements out gives a new set; the first one still holds them.
        ImmutableSet less = ((ImmutableSet) set).minus(new Colliding("a")).minus(7);
        assertFalse(less.contains(new Colliding("a")) || less.contains(7));
        assertTrue(less.contains(new Colliding("b")) && less.contains(8));
        assertTrue(set.contains(7) && set.contains(new Colliding("a")));
    }

    /** Slicing and reversing byte arrays as the frame decoders cut them, and joining lists as the tables do. */
    @Test
    public void sequenceSliceReverseAndConcatenation() {
        ByteArrayHolder bytes = new ByteArrayHolder(new byte[] {1, 2, 3, 4, 5});
        assertArrayEquals(new byte[] {2, 3, 4, 5}, (byte[]) bytes.slice(1, bytes.length()));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) bytes.slice(-2, 10));
        assertEquals(0, ((byte[]) bytes.slice(4, 2)).length);
        assertArrayEquals(new byte[] {1, 2}, (byte[]) bytes.take(2));
        assertArrayEquals(new byte[] {4, 5}, (byte[]) bytes.dropFirst(3));
        assertArrayEquals(new byte[] {5, 4, 3, 2, 1}, (byte[]) bytes.reverse());

        Response list = (Response) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray("a", "b", "c"));
        assertEquals("cba", joined(list.reverse()));
        assertEquals("bc", joined(list.slice(1, 3)));
        assertEquals("bc", joined(list.takeRight(2)));
        assertEquals("abccba", joined(list.combine((ValueCollection) list.reverse(), ProtocolsHolder.INSTANCE.loader)));
        assertEquals("abc", joined(list));
    }

    /** A builder's result holds what was added in order, and later additions leave that result as it was. */
    @Test
    public void builderResultKeepsItsElements() {
        ItemSink builder = ProtocolsHolder.INSTANCE.newBuilder();
        builder.addAll((CollectionView) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray("a", "b")));
        builder.addAll((CollectionView) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray("c")));
        Object first = builder.getValue();
        builder.withValue("d");
        assertEquals("abc", joined(first));
        assertEquals("abcd", joined(builder.getValue()));
        // A frame's bytes come from a byte builder: the two tag bytes, then the payload.
        assertArrayEquals(new byte[] {0x12, 0x34, 1, 2}, new TaggedBytes(0x1234, new byte[] {1, 2}).defaultBytes());
    }

    /** Upper-cases its argument and counts its calls. */
    static final class Upper extends AbstractFunction {
        int calls;

        public Object apply(Object value) {
            calls++;
            return ((String) value).toUpperCase();
        }
    }

    /** A stream maps each element once however often it is walked, and one read from an iterator reads it once. */
    @Test
    public void lazyListEvaluatesEachElementOnce() {
        Upper upper = new Upper();
        Response list = (Response) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray("a", "b", "c"));
        Node mapped = (Node) list.toStream().map(upper, DefaultContext2.INSTANCE.loader);
        assertEquals(1, upper.calls);
        assertEquals("ABC", joined(mapped));
        assertEquals("ABC", joined(mapped));
        assertEquals(3, upper.calls);

        Node fromIterator = list.iterator().head();
        assertEquals("abc", joined(fromIterator));
        assertEquals("abc", joined(fromIterator));
    }
}
