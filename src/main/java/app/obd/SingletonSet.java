/*
 * An immutable set holding exactly one element. It answers size, membership, iteration and
 * filtering directly from that element. Membership checks identity first, then uses NumberUtils
 * for numbers and characters, and otherwise calls equals. Removing the element gives
 * EmptyCollection.INSTANCE and adding a different one gives a ValuePairSet. The view, snapshot and
 * cast-style accessors return this, because nothing inside can change.
 */
package app.obd;

import java.io.Serializable;

public final class SingletonSet extends AbstractSetBase implements SerialProtocol, Serializable {
    public final Object element;

    @Override
    public final ListBuilder3 companion() {
        return Resolver.instance;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(java.lang.Object obj) {
        Object obj2 = this.element;
        // The identity test comes first, so a null argument matches a null element before the null
        // check can return false.
        if (obj == obj2) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Numbers and characters are compared through NumberUtils rather than equals, so the boxed
        // types need not be the same class.
        if (obj instanceof Number) {
            return NumberUtils.numericEquals((Number) obj, obj2);
        }
        return obj instanceof Character ? NumberUtils.charEquals((Character) obj, obj2) : obj.equals(obj2);
    }

    @Override
    public final ImmutableHashMap iterator() {
        StoreHolder storeHolder = StoreHolder.INSTANCE;
        CoreConfig coreConfig = CoreConfig.instance;
        Object obj = this.element;
        // The element is wrapped in a one-slot array and iterated from 0 to its length, which
        // yields exactly one value.
        Object[] values = {obj};
        coreConfig.getClass();
        PrimitiveArray array = CoreConfig.toPayload((Object) values);
        storeHolder.getClass();
        return new RangeIterator(array, 0, array.length());
    }

    @Override
    public final void addAll(Function function) {
        function.apply(this.element);
    }

    @Override
    public final boolean contains3(Function function) {
        Object obj = this.element;
        // The function must be a KeyValueDiffer or the cast fails; its result is turned into a
        // boolean by NumberUtils.toBoolean.
        return NumberUtils.toBoolean(((KeyValueDiffer) function).apply(obj));
    }

    @Override
    public final boolean matches(Function function) {
        return NumberUtils.toBoolean(function.apply(this.element));
    }

    @Override
    public final Option getEntry(Function function) {
        Object obj = this.element;
        // The function must be a NonZeroStateFilter. A match wraps the element in a Description;
        // otherwise NoneValue.instance is returned.
        if (NumberUtils.toBoolean(((NonZeroStateFilter) function).state(obj))) {
            return new Description(this.element);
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
    public final java.lang.Object apply(java.lang.Object obj) {
        // This makes the set usable as a predicate: it returns the boxed result of contains.
        return contains(obj);
    }

    @Override
    public final ObdDevice2 view() {
        return Resolver.instance.view();
    }

    @Override
    public final ByteList getSource() {
        return getHead();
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
    public final ObdDevice2 without(java.lang.Object obj) {
        Object obj2 = this.element;
        // Uses the same equality rule as contains, so removing an equal value leaves the empty
        // collection.
        if (obj == obj2 ? true
                : obj == null ? false
                : obj instanceof Number ? NumberUtils.numericEquals((Number) obj, obj2)
                : obj instanceof Character ? NumberUtils.charEquals((Character) obj, obj2) : obj.equals(obj2)) {
            Resolver.instance.getClass();
            return EmptyCollection.INSTANCE;
        }
        return this;
    }

    @Override
    public final ObdDevice2 lookup(java.lang.Object obj) {
        // An element already present returns this unchanged; otherwise the result is a two-element
        // ValuePairSet with the existing element first.
        return contains(obj) ? this : new ValuePairSet(this.element, obj);
    }

    public SingletonSet(Object obj) {
        this.element = obj;
    }

}
