package app.obd;

/**
 * The iterator operations (IteratorUtils, SeqOps) under the names LazyTokenStream calls them by.
 */
public abstract class IteratorOps extends SeqOps {

    /** drop: skips n elements (fewer if the iterator ends first) and gives the same iterator. */
    public static ImmutableHashMap dropFirst(ImmutableHashMap it, int n) {
        return it.startAt(n);
    }

    /** take: at most n further elements. */
    public static ImmutableHashMap takeFirst(ImmutableHashMap it, int n) {
        return take(it, n);
    }

    public static String asString(ImmutableHashMap it) {
        return describe(it);
    }

    /** forall. */
    public static boolean matches(ImmutableHashMap it, Function predicate) {
        return allMatch(it, predicate);
    }

    /** exists. */
    public static boolean containsMatch(ImmutableHashMap it, AbstractFunction predicate) {
        return anyMatch(it, predicate);
    }

    public static Option find(ImmutableHashMap it, AbstractFunction predicate) {
        return findFirst(it, predicate);
    }

    /** toSeq: the remaining elements as a lazy stream. */
    public static ByteList sortOrder(ImmutableHashMap it) {
        return tail(it);
    }

    /** toTraversable: the remaining elements as a lazy stream. */
    public static ExtendedSource indexed(ImmutableHashMap it) {
        return specification(it);
    }
}
