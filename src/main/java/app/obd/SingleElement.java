/*
 * A hash-set leaf holding one element and its hash. Adding an element with another hash splits it
 * into a trie node; one with the same hash but not equal makes a CollisionSet.
 */
package app.obd;

import java.io.Serializable;

public final class SingleElement extends ActionBase implements Serializable {
    public final int hash;
    public final Object value;

    public SingleElement(int hash, Object value) {
        this.hash = hash;
        this.value = value;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean containsElement(Object element, int hash, int shift) {
        return hash == this.hash && ChainedHashOps.equalsValue(element, this.value);
    }

    @Override
    public final AbstractPersistentSet added(Object element, int hash, int shift) {
        if (hash != this.hash) {
            return TrieNodeFactory2.buildNode(this.hash, this, hash, new SingleElement(hash, element), shift);
        }
        if (ChainedHashOps.equalsValue(element, this.value)) {
            return this;
        }
        return new CollisionSet(hash, new Object[] {this.value, element});
    }

    /** Removing the element leaves nothing, shown as null to the parent node. */
    @Override
    public final AbstractPersistentSet removed(Object element, int hash, int shift) {
        return containsElement(element, hash, shift) ? null : this;
    }

    @Override
    public final AbstractPersistentSet filterNode(Listener predicate, boolean negate, int shift, AbstractPersistentSet[] buffer, int bufferIndex) {
        return negate ^ NumberUtils.toBoolean(predicate.apply(this.value)) ? this : null;
    }

    @Override
    public final boolean subsetOf(AbstractPersistentSet set, int shift) {
        return set.containsElement(this.value, this.hash, shift);
    }

    @Override
    public final ElementIterator iterator() {
        return new SingleValueIterator(this.value);
    }

    @Override
    public final void foreach(Listener f) {
        f.apply(this.value);
    }
}
