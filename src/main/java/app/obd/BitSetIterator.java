/*
 * Walks the set bit positions of a PackedBitSet in ascending order, starting at a given index and
 * stopping at the set's full word capacity; each position comes back boxed as an Integer.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class BitSetIterator extends Iterator {
    public int index;
    public final PackedBitSet bitSet;
    public final int end;

    @Override
    public boolean hasNext() {
        // Advances index past clear bits so that it rests on the next set bit or on end; repeated
        // hasNext calls therefore move nothing further, and next depends on this.
        while ((index != end) && (!bitSet.contains(index)) ) {
            index++;
        }
        return index != end;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            int current = index;
            index++;
            return current;
        }
        
        StoreHolder holder = StoreHolder.instance;
        Log hubStore = holder.store;
        throw new NoSuchElementException("next on empty iterator");
    }

    public BitSetIterator(int startIndex, PackedBitSet bitSet) {
        this.bitSet = bitSet;
        this.index = startIndex;
        // The bound is the whole word capacity, not a logical size: two words give end 128, so
        // positions 0..127 are checked.
        this.end = bitSet.words.length * 64;
    }
}
