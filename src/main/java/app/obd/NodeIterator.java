/*
 * Walks a trie depth-first with an explicit stack, returning each leaf's cached key/value pair.
 * next keeps the current child array and position, saves the parent array and resume position when
 * it descends into a BitmapNode or BitmapIndexedNode, restores them when an array runs out, and
 * hands other node types to their own iterator through pending.
 */
package app.obd;

public abstract class NodeIterator extends Iterator {
    /**
     * Index of the next slot in stacks; it drops to -1 once the root array is used up, which is
     * what ends hasNext.
     */
    public int depth = 0;
    // Saved parent arrays and positions, up to six levels deep
    public final ProtocolEntity[][] stacks = new ProtocolEntity[6][];
    public final int[] indices = new int[6];
    public ProtocolEntity[] current;
    public int index;
    public ImmutableHashMap pending;

    public NodeIterator(ProtocolEntity[] children) {
        this.current = children;
        this.index = 0;
        this.pending = null;
    }

    // Returns the node's key/value pair, creating and caching it on first use
    public Object cacheFor(ProtocolEntity node) {
        KeyedNode keyed = (KeyedNode) node;
        Pair2 cached = keyed.cachedEntry;
        if (cached != null) {
            return cached;
        }
        // Storing the pair on the node means later passes over the same trie get the same Pair2
        // object instead of a new one.
        Pair2 pair = new Pair2(keyed.key, keyed.value);
        keyed.cachedEntry = pair;
        return pair;
    }

    @Override
    public final boolean hasNext() {
        return pending != null || depth >= 0;
    }

    @Override
    public final Object next() {
        if (pending != null) {
            Object r = pending.next();
            if (!pending.hasNext()) pending = null;
            return r;
        }
        ProtocolEntity[] array = current;
        int idx = index;
        while (true) {
            int pos;
            // On the last slot the level is restored before the element is read, so a branch found
            // there reuses the parent's level and the spent array is never saved; e.g. root [A,B]
            // with A=[x,y] yields x, y, then B, and depth ends at -1.
            if (idx == array.length - 1) {
                depth--;
                if (depth >= 0) {
                    current = stacks[depth];
                    pos = indices[depth];
                    index = pos;
                    stacks[depth] = null;
                } else {
                    current = null;
                    pos = 0;
                    index = 0;
                }
            } else {
                pos = index + 1;
                index = pos;
            }
            // The element is taken at the position held before advancing
            ProtocolEntity node = array[idx];
            if (node instanceof KeyedNode || node instanceof SingleElement) {
                return cacheFor(node);
            } else if (node instanceof BitmapNode || node instanceof BitmapIndexedNode) {
                // If restoring just took depth to -1 there is no parent to return to, so nothing
                // is saved.
                if (depth >= 0) {
                    stacks[depth] = current;
                    indices[depth] = pos;
                }
                depth++;
                ProtocolEntity[] children;
                if (node instanceof BitmapNode) {
                    children = ((BitmapNode) node).children;
                } else {
                    if (!(node instanceof BitmapIndexedNode)) {
                        throw new LookupException(node);
                    }
                    children = ((BitmapIndexedNode) node).children;
                }
                current = children;
                index = 0;
                array = current;
                idx = 0;
            } else {
                // The delegated iterator's items are drained by the pending branch at the top of
                // next before the trie walk resumes.
                pending = node instanceof AbstractHashMap ? ((AbstractHashMap) node).iterator() : ((AbstractPersistentSet) node).iterator();
                return next();
            }
        }
    }
}
