/*
 * An immutable set that also answers its empty set, union with another collection and itself as
 * such a set (the linked sets: EmptyListSet, PathNode).
 */
package app.obd;

public interface GenericSet extends ImmutableSet {
    GenericSet empty();

    GenericSet union(ValueCollection other);

    GenericSet asGenericSet();

    /** Membership, the set used as a function. */
    Object apply(Object element);
}
