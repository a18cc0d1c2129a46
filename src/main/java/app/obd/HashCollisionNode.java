/*
 * Hash trie node that holds several entries whose keys share one hash value, kept together in an
 * EmptyMap2 bucket. Lookups, insertions and removals first compare the given hash with the node's
 * own, and only a match reaches the bucket. When removal or filtering leaves one entry, the node
 * collapses to a KeyedNode. When no entries are left, removal returns the empty sentinel and
 * filtering returns null. An insertion with a different hash hands this node and a new KeyedNode
 * to TrieNodeFactory.merge, which builds the replacement node.
 */
package app.obd;

public final class HashCollisionNode extends AbstractHashMap {
    public final int hash;
    public final EmptyMap2 entries;
    @Override
    public int size() {
        return entries.size();
    }
    @Override
    public Option findNode(Object obj, int i, int i2) {
        // A different hash means the key cannot be in this bucket, so the bucket is not searched.
        if (i == this.hash) {
            return this.entries.get(obj);
        }
        return NoneValue.INSTANCE;
    }
    @Override
    public AbstractHashMap newNode(Object obj, int i, int i2, Object obj2, Pair2 src) {
        int i3 = this.hash;
        if (i == i3) {
            // Same hash: a new node wraps the bucket returned by newEntry, and this node is not
            // modified.
            return new HashCollisionNode(i, this.entries.newEntry(obj, obj2));
        }
        KeyedNode keyedNode = new KeyedNode(obj, i, obj2, src);
        TrieNodeFactory instance = TrieNodeFactory.INSTANCE;
        int size = this.entries.size() + 1;
        instance.getClass();
        // size counts the incoming entry too; a two-entry bucket plus the new key gives 3.
        return TrieNodeFactory.merge(i3, this, i, keyedNode, i2, size);
    }
    @Override
    public AbstractHashMap findNodeOrSelf(Object obj, int i, int i2) {
        if (i != this.hash) {
            return this;
        }
        EmptyMap2 entryBucketRemoveKey = this.entries.removed(obj);
        int size = entryBucketRemoveKey.size();
        if (size == 0) {
            TrieNodeFactory.INSTANCE.getClass();
            return Sentinel3.EMPTY;
        }
        if (size == 1) {
            Pair2 src = (Pair2) entryBucketRemoveKey.iterator().next();
            return new KeyedNode(src.key(), i, src.value(), src);
        }
        // An unchanged size means the key was absent, so the same node is returned and callers can
        // detect no change by identity.
        if (size != this.entries.size()) {
            return new HashCollisionNode(i, entryBucketRemoveKey);
        }
        return this;
    }
    /**
     * keepMatching picks filter with the function; otherwise the bucket is run through a
     * ConditionalFunction with its flag set to true into a fresh sink.
     */
    @Override
    public AbstractHashMap buildNode(AbstractFunction function, boolean keepMatching, int i, AbstractHashMap[] nodes, int i2) {
        EmptyMap2 bucket = this.entries;
        EmptyMap2 entryBucketFilter;
        if (keepMatching) {
            entryBucketFilter = (EmptyMap2) bucket.filter(function);
        } else {
            bucket.getClass();
            ItemSink sink = bucket.newSink();
            bucket.forEach(new ConditionalFunction(function, true, sink));
            entryBucketFilter = (EmptyMap2) sink.getValue();
        }
        int size = entryBucketFilter.size();
        if (size == 0) {
            // Null here, unlike the empty sentinel from findNodeOrSelf, tells the caller that
            // nothing of this node survives.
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
            return new KeyedNode(src.key(), this.hash, src.value(), src);
        }

        throw new LookupException(src);
    }
    @Override
    public ImmutableHashMap iterator() {
        return this.entries.iterator();
    }
    @Override
    public void forEach(Function listener) {
        this.entries.iterator().forEach(listener);
    }
    public HashCollisionNode(int hash,EmptyMap2 entries) {
        super();
        this.hash    = hash;
        this.entries = entries;
    }
}
