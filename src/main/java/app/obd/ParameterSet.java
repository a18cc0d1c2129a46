/*
 * Declares key membership, snapshotting and merging of ObdDevice2 entries on top of collection,
 * function and predicate roles.
 */
package app.obd;

public interface ParameterSet extends NodeCollection, Function, ObjectPredicate {
    boolean contains(Object key);
    ObdDevice2 snapshot();
    boolean merge(ObdDevice2 entry);
}
