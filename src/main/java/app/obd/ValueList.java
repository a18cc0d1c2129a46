/*
 * Contract for a NodeCollection that is also Countable, adding index access, a length and several
 * predicate-based index searches that return an int.
 */
package app.obd;

public interface ValueList extends NodeCollection, Countable {

    ByteList current();

    Object valueAt(int index);

    int length();

    int indexOf(Function predicate, int from);

    int lastIndexOf(Function predicate);

    int indexOfFirst(Function predicate);

    int indexOfFrom(Function predicate, int from);

    int indexOfLast(Function predicate);

    int indexOfTask(AbstractFunction predicate);
}
