package app.obd;

/**
 * Trie leaf holding several entries whose keys share one full hash. The bucket tells them apart by
 * key.
 */
public final class HashCollisionNode extends HashNode {
    public final int hash;
    public final EntryBucket entries;
    @Override
    public int size() {
        return entries.size();
    }
    @Override
    public Option find(Object obj, int i, int i2) {
        // Entries with a different hash are never stored here, so the bucket is not searched.
        if (i == this.hash) {
            return this.entries.get(obj);
        }
        return NoneValue.INSTANCE;
    }
    @Override
    public HashNode insert(Object obj, int i, int i2, Object obj2, Pair2 src) {
        int i3 = this.hash;
        if (i == i3) {
            // Same hash: a new node wraps the updated bucket, and this node stays unchanged.
            return new HashCollisionNode(i, this.entries.put(obj, obj2));
        }
        KeyedNode keyedNode = new KeyedNode(obj, i, obj2, src);
        TrieNodeFactory instance = TrieNodeFactory.INSTANCE;
        int size = this.entries.size() + 1;
        instance.getClass();
        // Different hash: this node and a new single-key node are merged. size is the existing
        // entry count plus one.
        return TrieNodeFactory.merge(i3, this, i, keyedNode, i2, size);
    }
    @Override
    public HashNode remove(Object obj, int i, int i2) {
        if (i != this.hash) {
            return this;
        }
        EntryBucket entryBucketRemoveKey = this.entries.removeKey(obj);
        int size = entryBucketRemoveKey.size();
        // Shrinking to zero entries gives the empty node, and shrinking to one turns back into a
        // single-key node.
        if (size == 0) {
            TrieNodeFactory.INSTANCE.getClass();
            return EmptyNode.INSTANCE;
        }
        if (size == 1) {
            Pair2 src = (Pair2) entryBucketRemoveKey.iterator().next();
            return new KeyedNode(src.getFirst(), i, src.getSecond(), src);
        }
        // An unchanged size means the key was absent, so this node is returned as is.
        if (size != this.entries.size()) {
            return new HashCollisionNode(i, entryBucketRemoveKey);
        }
        return this;
    }
    @Override
    public HashNode update(AbstractFunction function, boolean keepMatching, int i, HashNode[] nodes, int i2) {
        EntryBucket bucket = this.entries;
        EntryBucket entryBucketFilter;
        // true keeps the entries the function accepts, and false keeps those it rejects.
        if (keepMatching) {
            entryBucketFilter = (EntryBucket) bucket.filter(function);
        } else {
            bucket.getClass();
            ItemSink sink = bucket.newSink();
            bucket.forEach(new ConditionalFunction(function, false, sink));
            entryBucketFilter = (EntryBucket) ((EntryBucketBuilder) sink).getValue();
        }
        int size = entryBucketFilter.size();
        if (size == 0) {
            // null, not EmptyNode, signals that no entry survived the filter.
            return null;
        }
        if (size != 1) {
            if (size != this.entries.size()) {
                return new HashCollisionNode(this.hash, entryBucketFilter);
            }
            return this;
        }
        Pair2 src = (Pair2) entryBucketFilter.iterator().next();
        if (src != null) {
            return new KeyedNode(src.getFirst(), this.hash, src.getSecond(), src);
        }

        throw new LookupException(src);
    }
    @Override
    public ImmutableHashMap iterator() {
        return this.entries.iterator();
    }
    @Override
    public void forEach(Listener listener) {
        this.entries.iterator().forEach(listener);
    }
    public HashCollisionNode(int hash,EntryBucket entries) {
        super();
        this.hash    = hash;
        this.entries = entries;
    }
}
