package app.obd;

/**
 * A mutable set in one open-addressed table: an element goes to the first free slot from its
 * hash on. blockCounts, one counter per 32 slots, is kept only when it is not null.
 */
public final class ObjectSet {
    public Object[] table = new Object[32];
    public int count = 0;
    public int[] blockCounts = null;

    public final boolean containsElement(Object element) {
        for (int i = slotOf(element, this.table); this.table[i] != null; i = (i + 1) % this.table.length) {
            if (this.table[i].equals(element)) {
                return true;
            }
        }
        return false;
    }

    public final void addElement(Object element) {
        if (containsElement(element)) {
            return;
        }
        // The table doubles at three quarters full, so a free slot is always found.
        if ((this.count + 1) * 4 > this.table.length * 3) {
            Object[] old = this.table;
            this.table = new Object[old.length * 2];
            this.count = 0;
            if (this.blockCounts != null) {
                this.blockCounts = new int[(this.table.length >> 5) + 1];
            }
            for (Object kept : old) {
                if (kept != null) {
                    insert(kept);
                }
            }
        }
        insert(element);
    }

    private void insert(Object element) {
        int i = slotOf(element, this.table);
        while (this.table[i] != null) {
            i = (i + 1) % this.table.length;
        }
        this.table[i] = element;
        this.count += 1;
        if (this.blockCounts != null) {
            this.blockCounts[i >> 5] += 1;
        }
    }

    private static int slotOf(Object element, Object[] table) {
        return (element.hashCode() & 0x7fffffff) % table.length;
    }
}
