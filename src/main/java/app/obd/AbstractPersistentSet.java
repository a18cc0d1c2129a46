/*
 * Base node of a hash-trie set whose own methods behave as the empty set: size 0, lookups find
 * nothing, removal returns itself, and adding builds a SingleElement. Public operations such as
 * contains, plus and minus hash the element with hashOf and start the node operation at shift 0;
 * subclasses can override the node methods. filter and filterNot pass a scratch buffer to
 * filterNode, and a null node from filterNode or removed turns into the shared
 * DefaultSentinel.instance. A second group of methods exposes the same node operations under other
 * names and forwards to the first group.
 */
package app.obd;

import java.io.Serializable;

public abstract class AbstractPersistentSet extends AbstractSetBase implements PersistentSet, ImmutableSet, Serializable {
    @Override
    public final SetFactory companion() {
        return SetCompanion.EMPTY;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public ElementIterator iterator() {
        // Every call hands back the same iterator object held by StoreHolder.
        return StoreHolder.instance.store;
    }

    @Override
    public void foreach(Listener f) {
    }

    // Spreads the bits of the element's hash code
    public final int hashOf(Object element) {
        var h = BigIntFactory.hash(element);
        // The first step adds ~(h << 9), the complement of the shifted hash; int arithmetic wraps
        // on overflow, so for a hash of 1 this step gives 1 + ~512 = -512.
        h += (h << 9) ^ -1;
        h ^= h >>> 14;
        h += h << 4;
        h ^= h >>> 10;
        return h;
    }

    /**
     * As the empty node, this finds nothing, whatever the hash and shift.
     */
    public boolean containsElement(Object element, int hash, int shift) {
        return false;
    }

    /**
     * The hash already computed by the caller goes into the new one-element node, so the element
     * is not hashed again.
     */
    public AbstractPersistentSet added(Object element, int hash, int shift) {
        return new SingleElement(hash, element);
    }

    /**
     * Removing from the empty node returns this, which is not null, so minus returns it unchanged.
     */
    public AbstractPersistentSet removed(Object element, int hash, int shift) {
        return this;
    }

    /**
     * Returning null means no element survived, and filter and filterNot map that to
     * DefaultSentinel.instance.
     */
    public AbstractPersistentSet filterNode(Listener predicate, boolean negate, int shift, AbstractPersistentSet[] buffer, int bufferIndex) {
        return null;
    }

    /**
     * The empty set counts as a subset of any set.
     */
    public boolean subsetOf(AbstractPersistentSet set, int shift) {
        return true;
    }

    @Override
    public final PersistentSet seq() {
        return this;
    }

    @Override
    public final SetCollection thisCollection() {
        return this;
    }

    @Override
    public final Object apply(Object p1) {
        // The set can serve as a membership function: apply(x) is contains(x), boxed as a Boolean.
        return this.contains(p1);
    }

    @Override
    public final SeqView asView() {
        return this.toSeqView();
    }

    @Override
    public final SetRepr repr() {
        return this;
    }

    @Override
    public final SetTraversable asTraversable() {
        return this;
    }

    @Override
    public final ImmutableSet asSet() {
        return this;
    }

    @Override
    public final boolean contains(Object element) {
        return containsElement(element, hashOf(element), 0);
    }

    @Override
    public final Object filterNot(Listener f) {
        // The scratch buffer has size() + 6 slots, capped at 224; for this empty base that is 6.
        var node = filterNode(f, true, 0,
                new AbstractPersistentSet[Math.min((size()) + 6, 224)], 0);
        // A null node from filterNode means nothing survived, and it maps to the shared DefaultSentinel.
        if (node == null) {
            return DefaultSentinel.instance;
        } else {
            return node;
        }
    }

    @Override
    public final ImmutableSet minus(Object element) {
        var node = removed(element, hashOf(element), 0);
        if (node == null) {
            return DefaultSentinel.instance;
        } else {
            return node;
        }
    }

    @Override
    public final ImmutableSet plus(Object element) {
        // Unlike minus, plus returns the node from added directly, with no null check.
        return this.added(element, this.hashOf(element), 0);
    }

    @Override
    public final ImmutableSet empty() {
        return DefaultSentinel.instance;
    }

    @Override
    public final boolean subsetOf(ImmutableSet c) {
        // Another trie set is compared node by node from shift 0; any other kind of set falls back
        // to testing each of this set's elements for membership in c through SetMembership.
        if (c instanceof AbstractPersistentSet) {
            return this.subsetOf((AbstractPersistentSet) c, 0);
        }
        return IteratorUtils.allMatch(this.iterator(), new SetMembership(c));
    }

    @Override
    public final ImmutableSet emptyInstance() {
        return DefaultSentinel.instance;
    }

    @Override
    public final Object filter(AbstractFunction f) {
        var node = filterNode(f, false, 0,
                new AbstractPersistentSet[Math.min((size()) + 6, 224)], 0);
        if (node == null) {
            return DefaultSentinel.instance;
        } else {
            return node;
        }
    }

    // The node operations under the names BitmapIndexedNode overrides; they reach the ones above.
    public boolean contains(Object element, int hash, int shift) {
        return containsElement(element, hash, shift);
    }

    public AbstractPersistentSet put(Object element, int hash, int shift) {
        return added(element, hash, shift);
    }

    public AbstractPersistentSet remove(Object element, int hash, int shift) {
        return removed(element, hash, shift);
    }

    public boolean isSubsetOf(AbstractPersistentSet set, int shift) {
        return subsetOf(set, shift);
    }

    /**
     * The predicate is cast to Listener, so a Function that is not a Listener fails here with
     * ClassCastException.
     */
    public AbstractPersistentSet filter(Function predicate, boolean negate, int shift, AbstractPersistentSet[] buffer, int bufferIndex) {
        return filterNode((Listener) predicate, negate, shift, buffer, bufferIndex);
    }
}
