/*
 * Walks every entry of a chained hash table from the highest bucket index down to bucket 0,
 * following each bucket's chain before stepping to the next lower non-empty bucket.
 */
package app.obd;

public final class ArrayIterator extends Iterator {
    public final Cursor2[] nodes;
    public int idx;
    public Cursor2 bucket;

    public ArrayIterator(final HashTable table) {
        super();
        Cursor2[] ht = table.buckets();
        this.nodes = ht;
        this.idx = ChainedHashOps.lastBucketIndex(table);
        this.bucket = ht[this.idx];
    }

    @Override public final boolean hasNext() {
        return this.bucket != null;
    }

    @Override public final Object next() {
        final Cursor2 r = this.bucket;
        this.bucket = (Cursor2) r.next();
        // Empty buckets are skipped; at index 0 the loop stops with bucket null, which makes
        // hasNext false.
        while (this.bucket == null && this.idx > 0) {
            --this.idx;
            this.bucket = this.nodes[this.idx];
        }

        return r;
    }
}
