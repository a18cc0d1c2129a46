/*
 * A linked set whose base class is the empty set; ListSetNode instances, built by plus, each hold
 * one element. Most view and conversion methods return this same object, and iteration goes
 * through a ListSetIterator made for this set. union copies the other collection into a SetBuilder
 * seeded with this set.
 */
package app.obd;

import java.io.Serializable;
import java.util.NoSuchElementException;

public abstract class EmptyListSet extends AbstractSetBase implements SerialProtocol, GenericSet, Serializable {
    @Override
    public final ServiceScope getDataType() {
        return ListSetCompanion.INSTANCE;
    }

    @Override
    public int size() {
        return 0;
    }

    // Only a node carrying an element is non-empty
    @Override
    public boolean isEmpty() {
        return !(this instanceof ListSetNode);
    }

    @Override
    public boolean contains(Object o) {
        return false;
    }

    /**
     * Removing from the empty set changes nothing, so the same instance is returned rather than a
     * new one.
     */
    @Override
    public EmptyListSet minus(Object o) {
        return this;
    }

    @Override
    public final ElementIterator iterator() {
        return new ListSetIterator(this);
    }

    @Override
    public Object first() {
        throw new NoSuchElementException("Set has no elements");
    }

    public EmptyListSet nextNode() {
        throw new NoSuchElementException("Next of an empty set");
    }

    @Override
    public final String getName() {
        return "ListSet";
    }

    @Override
    public final SerialProtocol toSerial() {
        return this;
    }

    @Override
    public final ExtendedSource asExtended() {
        return this;
    }

    @Override
    public final Object apply(Object o) {
        // When used as a function, the set answers membership: apply(x) is contains(x), boxed as a
        // Boolean.
        return contains(o);
    }

    @Override
    public final GenericSet empty() {
        return ListSetCompanion.INSTANCE.empty();
    }

    @Override
    public final ByteList toByteList() {
        return toCopyable();
    }

    @Override
    public final CollectionView asCollection() {
        return this;
    }

    @Override
    public final DiagProtocol asDiagProtocol() {
        return this;
    }

    @Override
    public final GenericSet asGenericSet() {
        return this;
    }

    @Override
    public Object tailValue() {
        // tailValue delegates to nextNode, so on this class it throws NoSuchElementException, the
        // same as first.
        return nextNode();
    }

    @Override
    public final GenericSet union(ValueCollection other) {
        // If other is empty, this set is returned unchanged and no builder is created.
        if (other.isEmpty()) {
            return this;
        }
        return (GenericSet) ((SetBuilder) ElementDrainer.drainInto(new SetBuilder(this), other.asCollection())).getValue();
    }

    @Override
    public ListSetNode plus(Object o) {
        // plus leaves this set as it is; the receiver and o are handed to a new ListSetNode, which
        // becomes the non-empty result.
        return new PathNode((ChainSet) this, o);
    }
}
