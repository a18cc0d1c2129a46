/*
 * Immutable three-element set whose membership, removal and search all compare an argument against
 * first, second and third, in that order. Each comparison first accepts identity, then rejects a
 * null argument, then uses NumberUtils.numericEquals for numbers, NumberUtils.charEquals for
 * characters and equals otherwise. Removing an element shrinks the set to a ValuePairSet, and
 * adding a new one grows it to a QuadTerm, so an update can return a different class. Through
 * apply, the set also serves as its own membership predicate.
 */
package app.obd;

import java.io.Serializable;

public final class TripleTerm extends AbstractSetBase implements SerialProtocol, Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public final ListBuilder3 getKind() {
        return Resolver.instance;
    }

    public final int size() {
        return 3;
    }

    /**
     * Stops at the first matching slot. A null argument matches only a null element, through the
     * identity test, and a Number argument is judged by numericEquals rather than by
     * Number.equals.
     */
    public final boolean contains(Object value) {
        Object first = this.first;
        boolean matchesFirst;
        if (value == first) {
            matchesFirst = true;
        } else if (value == null) {
            matchesFirst = false;
        } else if (value instanceof Number) {
            matchesFirst = NumberUtils.numericEquals((Number) value, first);
        } else if (value instanceof Character) {
            matchesFirst = NumberUtils.charEquals((Character) value, first);
        } else {
            matchesFirst = value.equals(first);
        }

        if (!matchesFirst) {
            Object second = this.second;
            boolean matchesSecond;
            if (value == second) {
                matchesSecond = true;
            } else if (value == null) {
                matchesSecond = false;
            } else if (value instanceof Number) {
                matchesSecond = NumberUtils.numericEquals((Number) value, second);
            } else if (value instanceof Character) {
                matchesSecond = NumberUtils.charEquals((Character) value, second);
            } else {
                matchesSecond = value.equals(second);
            }

            if (!matchesSecond) {
                Object third = this.third;
                boolean matchesThird;
                if (value == third) {
                    matchesThird = true;
                } else if (value == null) {
                    matchesThird = false;
                } else if (value instanceof Number) {
                    matchesThird = NumberUtils.numericEquals((Number) value, third);
                } else if (value instanceof Character) {
                    matchesThird = NumberUtils.charEquals((Character) value, third);
                } else {
                    matchesThird = value.equals(third);
                }

                if (!matchesThird) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Copies the three fields into a fresh array, so the iterator walks a snapshot over positions
     * 0 up to the array length, which is 3.
     */
    public final ImmutableHashMap iterator() {
        StoreHolder storeHolder = StoreHolder.instance;
        CoreConfig config = CoreConfig.instance;
        Object[] elements = new Object[]{this.first, this.second, this.third};
        config.getClass();
        PrimitiveArray array = CoreConfig.toPayload((Object) elements);
        storeHolder.getClass();
        return new RangeIterator(array, 0, array.length());
    }

    /**
     * Calls the function on all three elements in order and ignores its results.
     */
    public final void forEach(Function callSite) {
        callSite.apply(this.first);
        callSite.apply(this.second);
        callSite.apply(this.third);
    }

    /**
     * The function must be a KeyValueDiffer, or the cast throws ClassCastException. Evaluation
     * stops at the first element whose result converts to true.
     */
    public final boolean anyMatch(Function callSite) {
        Object first = this.first;
        KeyValueDiffer diff = (KeyValueDiffer) callSite;
        if (!NumberUtils.toBoolean(diff.apply(first))
                && !NumberUtils.toBoolean(diff.apply(this.second))
                && !NumberUtils.toBoolean(diff.apply(this.third))) {
            return false;
        }

        return true;
    }

    /**
     * Stops at the first element whose result converts to false; the result is true only when all
     * three pass.
     */
    public final boolean allMatch(Function function1) {
        return NumberUtils.toBoolean(function1.apply(this.first))
                && NumberUtils.toBoolean(function1.apply(this.second))
                && NumberUtils.toBoolean(function1.apply(this.third));
    }

    /**
     * The predicate must be a NonZeroStateFilter. The first element in slot order that passes is
     * returned wrapped in a Description, otherwise NoneValue, and later slots are not tested after
     * a hit.
     */
    public final Option findFirst(Function pred) {
        Object first = this.first;
        NonZeroStateFilter filter = (NonZeroStateFilter) pred;
        if (NumberUtils.toBoolean(filter.apply(first))) {
            return new Description(this.first);
        }
        if (NumberUtils.toBoolean(filter.apply(this.second))) {
            return new Description(this.second);
        }
        if (NumberUtils.toBoolean(filter.apply(this.third))) {
            return new Description(this.third);
        }
        return NoneValue.instance;
    }

    public final SerialProtocol asSerialProtocol() {
        return this;
    }

    public final ExtendedSource asExtendedSource() {
        return this;
    }

    /**
     * Exposes the membership test as a function, so the set can be passed where a predicate is
     * expected.
     */
    public final Object apply(Object value) {
        return this.contains(value);
    }

    public final ObdDevice2 device() {
        return Resolver.instance.device();
    }

    public final ByteList toList() {
        return this.getHead();
    }

    public final CollectionView asCollectionView() {
        return this;
    }

    public final DiagProtocol asDiagProtocol() {
        return this;
    }

    public final ObdDevice2 asView() {
        return this;
    }

    /**
     * Only the first matching slot is dropped, and the survivors keep their order: removing b from
     * (a, b, c) gives the pair (a, c). An absent value returns this unchanged.
     */
    public final ObdDevice2 without(Object value) {
        Object first = this.first;
        boolean matchesFirst;
        if (value == first) {
            matchesFirst = true;
        } else if (value == null) {
            matchesFirst = false;
        } else if (value instanceof Number) {
            matchesFirst = NumberUtils.numericEquals((Number) value, first);
        } else if (value instanceof Character) {
            matchesFirst = NumberUtils.charEquals((Character) value, first);
        } else {
            matchesFirst = value.equals(first);
        }

        Object second = this.second;
        if (matchesFirst) {
            return new ValuePairSet(second, this.third);
        }

        boolean matchesSecond;
        if (value == second) {
            matchesSecond = true;
        } else if (value == null) {
            matchesSecond = false;
        } else if (value instanceof Number) {
            matchesSecond = NumberUtils.numericEquals((Number) value, second);
        } else if (value instanceof Character) {
            matchesSecond = NumberUtils.charEquals((Character) value, second);
        } else {
            matchesSecond = value.equals(second);
        }

        if (matchesSecond) {
            return new ValuePairSet(this.first, this.third);
        }

        Object third = this.third;
        boolean matchesThird;
        if (value == third) {
            matchesThird = true;
        } else if (value == null) {
            matchesThird = false;
        } else if (value instanceof Number) {
            matchesThird = NumberUtils.numericEquals((Number) value, third);
        } else if (value instanceof Character) {
            matchesThird = NumberUtils.charEquals((Character) value, third);
        } else {
            matchesThird = value.equals(third);
        }

        if (matchesThird) {
            return new ValuePairSet(this.first, this.second);
        }

        return this;
    }

    /**
     * Adds only absent values, placing the new one after the existing three. A value already
     * present returns this, so no duplicate slot is created.
     */
    public final ObdDevice2 withElement(Object value) {
        if (this.contains(value)) {
            return this;
        }
        return new QuadTerm(this.first, this.second, this.third, value);
    }

    public TripleTerm(Object first, Object second, Object third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
