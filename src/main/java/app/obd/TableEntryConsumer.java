/*
 * View over a ChainedHashMap that calls a function on each key, starting at the bucket from
 * ChainedHashOps.lastBucketIndex and moving down to bucket 0, following each bucket's chain.
 */
package app.obd;

public final class TableEntryConsumer extends HashTableView {
    public final ChainedHashMap table;

    public TableEntryConsumer(ChainedHashMap tableLike) {
        super(tableLike);
        this.table = tableLike;
    }

    @Override
    public final void forEach(Function function) {
        ChainedHashMap tableLike = this.table;
        Cursor2[] buckets = tableLike.table;
        int idx = ChainedHashOps.lastBucketIndex(tableLike);
        Cursor2 node = buckets[idx];
        while (node != null) {
            Cursor2 curr = node;
            // The next node is read before the function runs, so the walk goes on from the saved
            // node.
            node = (Cursor2) curr.next();
            function.apply(((KeyValueNode) curr).key);
            // move down to the next non-empty bucket
            while (node == null && idx > 0) {
                idx--;
                node = buckets[idx];
            }
        }
    }
}
