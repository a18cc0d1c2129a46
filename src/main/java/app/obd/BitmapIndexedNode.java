/*
 * A persistent hash-trie set node that routes each element by 5 bits of its hash per level and
 * keeps children only for occupied slots. The bitmap marks which of the 32 slots at this level are
 * used, and children holds those slots packed in ascending bit order. contains, put and remove
 * recurse with shift + 5. put and remove never modify a node: they return this when nothing
 * changed, otherwise a new node that shares the untouched children. remove and filter return null
 * once a subtree is empty and collapse a lone non-bitmap child upward.
 */
package app.obd;

public final class BitmapIndexedNode extends AbstractPersistentSet {
    /**
     * Bit i is set exactly when hash slot i at this level has a child.
     */
    public final int bitmap;
    /**
     * Packed in ascending bit order, so the array position of slot i is the count of set bits
     * below bit i.
     */
    public final AbstractPersistentSet[] children;
    /**
     * Element count of the whole subtree, kept here so size() need not walk the children.
     */
    public final int size;

    public BitmapIndexedNode(int bitmap, AbstractPersistentSet[] children, int size) {
        this.bitmap = bitmap;
        this.children = children;
        this.size = size;
        CoreConfig.instance.getClass();
        // Enforces one child per set bit; for example, bitmap 0b1011 requires exactly 3 children.
        if (Integer.bitCount(bitmap) != children.length) {
            throw new AssertionError("assertion failed");
        }
    }

    @Override // app.obd.AbstractPersistentSet
    public final int size() {
        return this.size;
    }

    @Override // app.obd.AbstractPersistentSet
    public final boolean contains(Object element, int hash, int shift) {
        // Picks slot 0..31 from the 5 hash bits at this shift; for example, hash 0x45 at shift 0
        // gives 0x45 & 31 = 5.
        int index = (hash >>> shift) & 31;
        int bit = 1 << index;
        int mask = this.bitmap;
        // With every bit set the array is dense, so the slot number is the array index and no bit
        // count is needed.
        if (mask == -1) {
            return this.children[index].contains(element, hash, shift + 5);
        }
        if ((mask & bit) != 0) {
            // Counts the set bits below the slot; for example, bitmap 0b10110 and slot 4 give (16
            // - 1) & 0b10110 = 0b0110, so children[2].
            return this.children[Integer.bitCount((bit - 1) & mask)].contains(element, hash, shift + 5);
        }
        return false;
    }

    @Override // app.obd.AbstractPersistentSet
    public final AbstractPersistentSet put(Object element, int hash, int shift) {
        int bit = 1 << ((hash >>> shift) & 31);
        // When the bit is absent, this is where a new child is inserted.
        int offset = Integer.bitCount((bit - 1) & this.bitmap);
        int mask = this.bitmap;
        AbstractPersistentSet[] current = this.children;
        if ((mask & bit) != 0) {
            AbstractPersistentSet child = current[offset];
            AbstractPersistentSet updated = child.put(element, hash, shift + 5);
            // The child returns itself when the element is already present, so this path is reused
            // unchanged.
            if (child == updated) {
                return this;
            }
            AbstractPersistentSet[] copy = new AbstractPersistentSet[this.children.length];
            AbstractPersistentSet[] source = this.children;
            Formats.INSTANCE.getClass();
            Formats.copyRange(current, 0, copy, 0, source.length);
            copy[offset] = updated;
            // The child is replaced in a copy, and the size moves by however much the child's size
            // changed.
            return new BitmapIndexedNode(this.bitmap, copy, (updated.size() - child.size()) + this.size);
        }
        // Grows the array by one, keeps entries below offset in place and shifts the rest one
        // position right.
        AbstractPersistentSet[] grown = new AbstractPersistentSet[current.length + 1];
        Formats.INSTANCE.getClass();
        Formats.copyRange(current, 0, grown, 0, offset);
        grown[offset] = new SingleElement(hash, element);
        AbstractPersistentSet[] source = this.children;
        Formats.copyRange(source, offset, grown, offset + 1, source.length - offset);
        return new BitmapIndexedNode(mask | bit, grown, this.size + 1);
    }

    @Override // app.obd.AbstractPersistentSet
    public final AbstractPersistentSet remove(Object element, int hash, int shift) {
        int bit = 1 << ((hash >>> shift) & 31);
        int offset = Integer.bitCount((bit - 1) & this.bitmap);
        // An empty slot means the element cannot be under this node.
        if ((this.bitmap & bit) == 0) {
            return this;
        }
        AbstractPersistentSet child = this.children[offset];
        AbstractPersistentSet updated = child.remove(element, hash, shift + 5);
        if (child == updated) {
            return this;
        }
        // Null means the child's subtree became empty, so its slot bit is cleared.
        if (updated == null) {
            int newBitmap = this.bitmap ^ bit;
            if (newBitmap == 0) {
                // Returning null lets the parent drop its slot for this node in turn.
                return null;
            }
            AbstractPersistentSet[] current = this.children;
            int length = current.length - 1;
            AbstractPersistentSet[] shrunk = new AbstractPersistentSet[length];
            AbstractPersistentSet[] source = this.children;
            Formats.INSTANCE.getClass();
            Formats.copyRange(current, 0, shrunk, 0, offset);
            Formats.copyRange(source, offset + 1, shrunk, offset, (source.length - offset) - 1);
            int newSize = this.size - child.size();
            // With one non-bitmap child left, that child is returned itself instead of a one-slot
            // node.
            if (length == 1 && !(shrunk[0] instanceof BitmapIndexedNode)) {
                return shrunk[0];
            }
            return new BitmapIndexedNode(newBitmap, shrunk, newSize);
        }
        // Same collapse when this node has a single child that is now a non-bitmap node.
        if (this.children.length == 1 && !(updated instanceof BitmapIndexedNode)) {
            return updated;
        }
        AbstractPersistentSet[] copy = new AbstractPersistentSet[this.children.length];
        AbstractPersistentSet[] source = this.children;
        Formats.INSTANCE.getClass();
        Formats.copyRange(source, 0, copy, 0, source.length);
        copy[offset] = updated;
        return new BitmapIndexedNode(this.bitmap, copy, (updated.size() - child.size()) + this.size);
    }

    @Override // app.obd.AbstractPersistentSet
    public final boolean isSubsetOf(AbstractPersistentSet other, int shift) {
        int otherLowest;
        int otherIndex = 0;
        int index = 0;
        if (other == this) {
            return true;
        }
        if (!(other instanceof BitmapIndexedNode)) {
            return false;
        }
        BitmapIndexedNode otherNode = (BitmapIndexedNode) other;
        // A larger set cannot be a subset.
        if (this.size > otherNode.size) {
            return false;
        }
        int otherMask = otherNode.bitmap;
        int mask = this.bitmap;
        // Every slot used here must also be used in other.
        if ((otherMask & mask) != mask) {
            return false;
        }
        // Walk both bitmaps from the lowest set bit, pairing each own slot with the other's slot at the same bit
        while (mask != 0) {
            // Isolates the lowest set bit; for example, mask 0b10100 gives 0b10100 ^ (0b10100 &
            // 0b10011) = 0b00100.
            int lowest = mask ^ (mask & (mask - 1));
            while (true) {
                otherLowest = otherMask ^ (otherMask & (otherMask - 1));
                if (lowest == otherLowest) {
                    break;
                }
                otherMask &= ~otherLowest;
                otherIndex++;
            }
            if (!this.children[index].isSubsetOf(otherNode.children[otherIndex], shift + 5)) {
                return false;
            }
            // Clears the matched bit on both sides and advances both indexes to the next pair.
            mask &= ~lowest;
            index++;
            otherMask &= ~otherLowest;
            otherIndex++;
        }
        return true;
    }

    @Override // app.obd.AbstractPersistentSet
    public final AbstractPersistentSet filter(Function predicate, boolean isFlipped, int shift, AbstractPersistentSet[] buffer, int offset) {
        // Survivors are written into the shared buffer from offset on, and each child receives the
        // next free position as its own scratch start.
        int end = offset;
        int newSize = 0;
        int keptSlots = 0;
        for (int i = 0; i < this.children.length; i++) {
            AbstractPersistentSet result = this.children[i].filter(predicate, isFlipped, shift + 5, buffer, end);
            if (result != null) {
                buffer[end] = result;
                end++;
                newSize += result.size();
                keptSlots |= 1 << i;
            }
        }
        int count = end - offset;
        if (count == 0) {
            return null;
        }
        // An unchanged total size keeps this node.
        if (newSize == this.size) {
            return this;
        }
        // A single non-bitmap survivor is returned itself.
        if (count == 1 && !(buffer[offset] instanceof BitmapIndexedNode)) {
            return buffer[offset];
        }
        AbstractPersistentSet[] newChildren = new AbstractPersistentSet[count];
        // Copied out because deeper calls reuse the same buffer positions.
        System.arraycopy(buffer, offset, newChildren, 0, count);
        int newBitmap;
        // If every child survived, even in a smaller form, the slot bits are unchanged.
        if (count == this.children.length) {
            newBitmap = this.bitmap;
        } else {
            TrieNodeFactory2.instance.getClass();
            // Keep only the bitmap bits whose child slots survived the filter
            newBitmap = 0;
            int remaining = this.bitmap;
            // Walks the old bitmap's set bits together with keptSlots; for example, bitmap 0b1101
            // with keptSlots 0b101 gives newBitmap 0b1001.
            for (; keptSlots != 0; keptSlots >>>= 1) {
                int lowest = remaining ^ (remaining & (remaining - 1));
                if ((keptSlots & 1) != 0) {
                    newBitmap |= lowest;
                }
                remaining &= ~lowest;
            }
        }
        return new BitmapIndexedNode(newBitmap, newChildren, newSize);
    }

    @Override // app.obd.AbstractPersistentSet
    public final void foreach(Listener action) {
        // Visits the subtrees in slot order.
        for (AbstractPersistentSet child : this.children) {
            child.foreach(action);
        }
    }

    @Override // app.obd.AbstractPersistentSet
    public final ElementIterator iterator() {
        return new ArrayAccessor(this);
    }

    // AbstractPersistentSet's names for the node operations above.
    @Override
    public final boolean containsElement(Object element, int hash, int shift) {
        return contains(element, hash, shift);
    }

    @Override
    public final AbstractPersistentSet added(Object element, int hash, int shift) {
        return put(element, hash, shift);
    }

    @Override
    public final AbstractPersistentSet removed(Object element, int hash, int shift) {
        return remove(element, hash, shift);
    }

    @Override
    public final boolean subsetOf(AbstractPersistentSet set, int shift) {
        return isSubsetOf(set, shift);
    }

    @Override
    public final AbstractPersistentSet filterNode(Listener predicate, boolean negate, int shift, AbstractPersistentSet[] buffer, int bufferIndex) {
        return filter(predicate, negate, shift, buffer, bufferIndex);
    }
}
