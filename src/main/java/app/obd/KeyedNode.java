/*
 * A hash-map trie leaf holding exactly one key together with its index and value. A lookup, update
 * or removal matches only when both the index and the key agree, and Number and Character keys are
 * compared through NumberUtils rather than equals. An update with a different index hands both
 * leaves to TrieNodeFactory.merge, while the same index with a different key becomes a
 * HashCollisionNode. The key/value Pair2 is built lazily and cached in cachedEntry, where
 * filtering, iteration and forEach share it.
 */
package app.obd;

public final class KeyedNode extends AbstractHashMap {
    public final Object key;
    public final int index;
    public final Object value;
    public Pair2 cachedEntry;

    public KeyedNode(Object key, int index, Object value, Pair2 cachedEntry) {
        super();
        this.key = key;
        this.index = index;
        this.value = value;
        this.cachedEntry = cachedEntry;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Option findNode(Object key, int index, int shift) {
        // In the key test, an identical reference matches first and a null key matches only by
        // reference; Number and Character keys go through NumberUtils, and any other key uses
        // equals.
        if (index == this.index && (key == this.key ? true : key == null ? false : key instanceof Number ? NumberUtils.numberEquals((Number)key, this.key) : key instanceof Character ? NumberUtils.charEquals((Character)key, this.key) : key.equals(this.key))) {
            return new Description(this.value);
        }
        return NoneValue.instance;
    }

    @Override
    public final AbstractHashMap newNode(Object key, int index, int shift, Object value, Pair2 entry) {
        if (index == this.index && (key == this.key ? true : key == null ? false : key instanceof Number ? NumberUtils.numberEquals((Number)key, this.key) : key instanceof Character ? NumberUtils.charEquals((Character)key, this.key) : key.equals(this.key))) {
            // An update with the same key and the identical value object returns this, so nothing
            // is allocated. An equal but distinct value still creates a new leaf.
            if (this.value == value) {
                return this;
            }
            return new KeyedNode(key, index, value, entry);
        }
        if (index != this.index) {
            KeyedNode newNode = new KeyedNode(key, index, value, entry);
            // With different indexes, merge builds a branch that holds both leaves, given the
            // current shift and a count of 2.
            return TrieNodeFactory.merge(this.index, this, index, newNode, shift, 2);
        }
        // Same hash, different key: keep both entries in a collision node
        EmptyMap2 map = new ChainMap(NoOpTransform.instance, this.key, this.value).removed(key);
        return new HashCollisionNode(index, new ChainMap(map, key, value));
    }

    @Override
    public final AbstractHashMap findNodeOrSelf(Object key, int index, int shift) {
        // Removing the matching key replaces this leaf with the shared empty node Sentinel3.EMPTY;
        // any other key leaves the leaf unchanged.
        if (index == this.index && (key == this.key ? true : key == null ? false : key instanceof Number ? NumberUtils.numberEquals((Number)key, this.key) : key instanceof Character ? NumberUtils.charEquals((Character)key, this.key) : key.equals(this.key))) {
            return Sentinel3.EMPTY;
        }
        return this;
    }

    @Override
    public final AbstractHashMap buildNode(AbstractFunction predicate, boolean keep, int index, AbstractHashMap[] buffer, int bufferIndex) {
        Pair2 entry = this.cachedEntry;
        // cachedEntry may be null after construction; the first use stores the built pair, so
        // later calls reuse the same Pair2.
        if (entry == null) {
            entry = new Pair2(this.key, this.value);
            this.cachedEntry = entry;
        }
        // keep is the test's wanted result: filter passes true, filterNot false. A null result
        // tells the caller to drop this node.
        if (keep == NumberUtils.asBoolean(predicate.apply(entry))) {
            return this;
        }
        return null;
    }

    @Override
    public final ImmutableHashMap iterator() {
        Pair2 entry = this.cachedEntry;
        if (entry == null) {
            entry = new Pair2(this.key, this.value);
            this.cachedEntry = entry;
        }
        Pair2[] entries = {entry};
        ObjectArrayWrapper wrapped = CoreConfig.ofArray(entries);
        // The iterator runs over the one-element array from 0 to its length, which is 1.
        return new RangeIterator(wrapped, 0, wrapped.values.length);
    }

    @Override
    public final void forEach(Function listener) {
        Pair2 entry = this.cachedEntry;
        if (entry == null) {
            entry = new Pair2(this.key, this.value);
            this.cachedEntry = entry;
        }
        listener.apply(entry);
    }
}
