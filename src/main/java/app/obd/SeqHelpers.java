package app.obd;

/**
 * The iterator operations under the names LazyChainIterator calls them by.
 */
public abstract class SeqHelpers extends SeqOps {

    public static ImmutableHashMap takeFirst(ImmutableHashMap it, int n) {
        return take(it, n);
    }

    public static ImmutableHashMap dropFirst(ImmutableHashMap it, int n) {
        return drop(it, n);
    }

    /** True when every remaining element passes (forall). */
    public static boolean matches(ImmutableHashMap it, Function predicate) {
        return allMatch(it, predicate);
    }

    /** True when some remaining element passes (exists). */
    public static boolean matchesAll(ImmutableHashMap it, Function predicate) {
        return anyMatch(it, predicate);
    }

    public static void copyInto(ImmutableHashMap it, Object target, int offset, int length) {
        copyRange(it, target, offset, length);
    }

    public static ExtendedSource toSpecification(ImmutableHashMap it) {
        return specification(it);
    }

    public static Node toFirstNode(ImmutableHashMap it) {
        return firstNode(it);
    }

    public static ByteList toTail(ImmutableHashMap it) {
        return tail(it);
    }
}
