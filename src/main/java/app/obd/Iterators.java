/*
 * Iterator checks that take a bit set: containsAll is true when the set holds every element the
 * iterator still has.
 */
package app.obd;

public abstract class Iterators {
    public static boolean containsAll(ImmutableHashMap it, BitSetLike set) {
        while (it.hasNext()) {
            if (!set.contains(it.next())) {
                return false;
            }
        }
        return true;
    }
}
