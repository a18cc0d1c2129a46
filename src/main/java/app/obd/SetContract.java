/*
 * A mutable set: a new empty set of its kind (toMutable), ints added as boxed elements, and the
 * companion of its kind.
 */
package app.obd;

public interface SetContract {
    CollectionKind getKind();

    ItemSink toMutable();

    boolean contains(Object element);

    void addInt(int value);
}
