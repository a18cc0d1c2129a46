/*
 * An immutable hash set: membership, adding and removing give new sets, and the set is also the
 * function that tests membership.
 */
package app.obd;

public interface PersistentSet extends ImmutableSet, SetRepr, SetTraversable {
    ListBuilder3 companion();

    void foreach(Listener f);

    PersistentSet seq();

    SetCollection thisCollection();

    Object apply(Object element);

    SeqView asView();

    ImmutableSet empty();

    ImmutableSet emptyInstance();

    boolean subsetOf(ImmutableSet other);

    Object filter(AbstractFunction predicate);

    Object filterNot(Listener predicate);
}
