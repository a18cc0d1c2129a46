/*
 * Iterates over every np9 node in a table's bucket array. It starts at the bucket index that
 * wxv.ydd gives and follows each chain through c8i before moving to lower indices.
 */
package pc;

public final class yxm extends yl2 {
    public final np9[] ydd;
    public int jcu;
    public np9 c8i;

    public yxm(j table) {
        this.ydd = table.ydd;
        this.jcu = wxv.ydd(table);
        this.c8i = this.ydd[this.jcu];
    }

    @Override
    public final boolean hasNext() {
        return this.c8i != null;
    }

    @Override
    public final Object next() {
        np9 current = this.c8i;
        this.c8i = (np9) current.c8i;
        // Empty buckets are skipped; once jcu reaches 0 with no node left, c8i stays null and
        // hasNext turns false.
        while (this.c8i == null && this.jcu > 0) {
            np9[] buckets = this.ydd;
            int i = this.jcu - 1;
            this.jcu = i;
            this.c8i = buckets[i];
        }
        return current;
    }
}
