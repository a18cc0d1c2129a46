/*
 * Immutable two-element set holding first and second, which also serves as a predicate and as its
 * own views. Every membership test uses one rule: the same reference matches, null matches nothing
 * else, a Number is compared with numericEquals, a Character with charEquals, and anything else
 * with equals. Adding or removing an element returns a new set of another class, or this set
 * unchanged. Predicates are always applied to first before second.
 */
package app.obd;

import java.io.Serializable;

public final class ValuePairSet extends AbstractSetBase implements SerialProtocol, Serializable {
    public final Object second;
    public final Object first;

    @Override
    public final ListBuilder3 companion() {
        return Resolver.instance;
    }

    @Override
    public final int size() {
        return 2;
    }

    @Override
    public final boolean contains(Object object) {
        Object first = this.first;
        boolean found = false;
        // A match on first ends the check, and second is compared only when first fails;
        // contains(null) is true only when a field holds null.
        if (!(object == first ? true : (object == null ? false : (object instanceof Number ? NumberUtils.numericEquals((Number) object, first) : (object instanceof Character ? NumberUtils.charEquals((Character) object, first) : object.equals(first)))))) {
            Object second = this.second;
            found = object == second ? true : (object == null ? false : (object instanceof Number ? NumberUtils.numericEquals((Number) object, second) : (object instanceof Character ? NumberUtils.charEquals((Character) object, second) : object.equals(second))));
            if (!found) {
                return false;
            }
            found = true;
        } else {
            found = true;
        }
        return found;
    }

    @Override
    public final ImmutableHashMap iterator() {
        StoreHolder.instance.getClass();
        CoreConfig.instance.getClass();
        Object first = this.first;
        Object second = this.second;
        // Both elements are packed into a payload array, which is iterated from index 0 to its
        // full length, first and then second.
        PrimitiveArray primitiveArray = CoreConfig.toPayload((Object) new Object[]{first, second});
        return new RangeIterator(primitiveArray, 0, primitiveArray.length());
    }

    @Override
    public final void forEach(Listener listener) {
        listener.apply(this.first);
        listener.apply(this.second);
    }

    @Override
    public final boolean contains3(Listener listener) {
        // The listener is cast to KeyValueDiffer, so a listener of another type throws
        // ClassCastException; second is tested only when first fails.
        KeyValueDiffer keyValueDiffer = (KeyValueDiffer) listener;
        Object first = this.first;
        if (!NumberUtils.toBoolean(keyValueDiffer.apply(first))) {
            Object second = this.second;
            if (!NumberUtils.toBoolean(keyValueDiffer.apply(second))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matches(Listener listener) {
        Object first = this.first;
        // True only when both elements pass; second is never tested once first has failed.
        if (NumberUtils.toBoolean(listener.apply(first))) {
            Object second = this.second;
            if (NumberUtils.toBoolean(listener.apply(second))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Option getEntry(Listener listener) {
        // Returns the first element the filter accepts, checking first before second, or NoneValue
        // when neither passes.
        NonZeroStateFilter nonZeroStateFilter = (NonZeroStateFilter) listener;
        Object first = this.first;
        if (NumberUtils.toBoolean(nonZeroStateFilter.apply(first))) {
            return new Description(this.first);
        }
        Object second = this.second;
        if (NumberUtils.toBoolean(nonZeroStateFilter.apply(second))) {
            return new Description(this.second);
        }
        return NoneValue.instance;
    }

    @Override
    public final SerialProtocol getRangeIterator() {
        return this;
    }

    @Override
    public final ExtendedSource asMultiset() {
        return this;
    }

    @Override
    public final Object apply(Object object) {
        // Boxes the membership result, so using the set as a function answers contains for each
        // argument.
        return this.contains(object);
    }

    @Override
    public final ObdDevice2 view() {
        return Resolver.instance.view();
    }

    @Override
    public final ByteList getSource() {
        return this.getHead();
    }

    @Override
    public final CollectionView current() {
        return this;
    }

    @Override
    public final DiagProtocol asIndexed() {
        return this;
    }

    @Override
    public final ObdDevice2 snapshot() {
        return this;
    }

    @Override
    public final ObdDevice2 without(Object object) {
        Object first = this.first;
        // When an object equals both elements, only the first comparison counts, which leaves a
        // single-value set holding second.
        boolean isFirst = object == first ? true : (object == null ? false : (object instanceof Number ? NumberUtils.numericEquals((Number) object, first) : (object instanceof Character ? NumberUtils.charEquals((Character) object, first) : object.equals(first))));
        Object second = this.second;
        if (isFirst) {
            return new SingleValueSet(second);
        }
        if (object == second ? true : (object == null ? false : (object instanceof Number ? NumberUtils.numericEquals((Number) object, second) : (object instanceof Character ? NumberUtils.charEquals((Character) object, second) : object.equals(second))))) {
            return new SingleValueSet(this.first);
        }
        return this;
    }

    @Override
    public final ObdDevice2 with(Object object) {
        // An element already present returns this set unchanged; otherwise a TripleTerm receives
        // first, second and the new element, in that order.
        if (this.contains(object)) {
            return this;
        }
        return new TripleTerm(this.first, this.second, object);
    }

    public ValuePairSet(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
