package app.obd;

/**
 * A set: itself as a set, membership as a function (test), inclusion of another set and the empty
 * set of its kind.
 */
public interface SetCollection {
    boolean contains(Object elem);

    SetCollection asSet();

    boolean containsAll(SetCollection other);

    Object test(Object value);

    SetCollection emptyView();
}
