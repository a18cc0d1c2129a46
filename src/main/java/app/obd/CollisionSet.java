/*
 * A hash-set leaf for two or more elements that share one hash.
 */
package app.obd;

import java.io.Serializable;

/**
 * Each element is matched with ChainedHashOps.equalsValue, and added and removed never write into
 * values after it is built: they return a new leaf or this one.
 */
public final class CollisionSet extends ActionBase implements Serializable {
    public final int hash;
    public final Object[] values;

    public CollisionSet(int hash, Object[] values) {
        this.hash = hash;
        this.values = values;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final boolean containsElement(Object element, int hash, int shift) {
        // All stored elements carry this.hash, so a different hash cannot match any of them.
        if (hash != this.hash) {
            return false;
        }
        for (Object value : this.values) {
            if (ChainedHashOps.equalsValue(element, value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AbstractPersistentSet added(Object element, int hash, int shift) {
        if (hash != this.hash) {
            // A new hash cannot join this leaf, so this collision and a new single-element leaf go
            // together with their two hashes and the current shift into
            // TrieNodeFactory2.buildNode.
            return TrieNodeFactory2.buildNode(this.hash, this, hash, new SingleElement(hash, element), shift);
        }
        // A duplicate leaves the set as it is and returns this same instance.
        if (containsElement(element, hash, shift)) {
            return this;
        }
        // For example, two stored values give a three-slot copy with the new element in the last
        // slot.
        Object[] grown = java.util.Arrays.copyOf(this.values, this.values.length + 1);
        grown[this.values.length] = element;
        return new CollisionSet(hash, grown);
    }

    @Override
    public final AbstractPersistentSet removed(Object element, int hash, int shift) {
        // An absent element, including one with a different hash, returns this leaf unchanged.
        if (!containsElement(element, hash, shift)) {
            return this;
        }
        // One slot fewer, since added never stores a duplicate, so the element matches exactly one
        // value.
        Object[] rest = new Object[this.values.length - 1];
        int i = 0;
        for (Object value : this.values) {
            if (!ChainedHashOps.equalsValue(element, value)) {
                rest[i++] = value;
            }
        }
        // Removing one of two values leaves one, which shrunk turns into a SingleElement.
        return shrunk(rest, rest.length);
    }

    @Override
    public final AbstractPersistentSet filterNode(Listener predicate, boolean negate, int shift, AbstractPersistentSet[] buffer, int bufferIndex) {
        Object[] kept = new Object[this.values.length];
        int count = 0;
        for (Object value : this.values) {
            // With negate true the test is inverted, so the values the predicate rejects are kept.
            if (negate ^ NumberUtils.toBoolean(predicate.apply(value))) {
                kept[count++] = value;
            }
        }
        // When nothing is dropped the same instance is returned rather than a copy.
        return count == this.values.length ? this : shrunk(kept, count);
    }

    // What is left after removing: nothing (null), one leaf or a smaller collision.
    private AbstractPersistentSet shrunk(Object[] kept, int count) {
        // Null stands for an empty subtree.
        if (count == 0) {
            return null;
        }
        if (count == 1) {
            return new SingleElement(this.hash, kept[0]);
        }
        return new CollisionSet(this.hash, java.util.Arrays.copyOf(kept, count));
    }

    @Override
    public final boolean subsetOf(AbstractPersistentSet set, int shift) {
        for (Object value : this.values) {
            // Every value shares this.hash, so it is looked up in the other set under that hash.
            if (!set.containsElement(value, this.hash, shift)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ElementIterator iterator() {
        // The iterator walks a clone of the array, not values itself.
        return new ArrayBackedList(this.values.clone()).iterator();
    }

    @Override
    public final void foreach(Listener f) {
        for (Object value : this.values) {
            f.apply(value);
        }
    }
}
