package app.obd;

import java.util.NoSuchElementException;

/**
 * The iterator operations that Iterator hands on: each reads the given iterator itself, so what
 * they consume is gone for later calls.
 */
public abstract class IteratorUtils {

    /**
     * At most count further elements; a negative count gives none.
     */
    public static ElementIterator take(final ImmutableHashMap it, final int count) {
        return new Iterator() {
            int left = count;

            @Override
            public boolean hasNext() {
                return left > 0 && it.hasNext();
            }

            @Override
            public Object next() {
                if (left <= 0) {
                    throw new NoSuchElementException("next on empty iterator");
                }
                left--;
                return it.next();
            }
        };
    }

    /**
     * Skips count elements (fewer if the iterator ends first) and gives the rest.
     */
    public static ElementIterator dropElements(Iterator it, int count) {
        for (int i = 0; i < count && it.hasNext(); i++) {
            it.next();
        }
        return it;
    }

    public static boolean allMatch(ImmutableHashMap it, Function predicate) {
        while (it.hasNext()) {
            if (!NumberUtils.toBoolean(predicate.apply(it.next()))) {
                return false;
            }
        }
        return true;
    }

    public static boolean anyMatch(ImmutableHashMap it, Function predicate) {
        while (it.hasNext()) {
            if (NumberUtils.toBoolean(predicate.apply(it.next()))) {
                return true;
            }
        }
        return false;
    }

    public static Option findFirst(ImmutableHashMap it, Function predicate) {
        while (it.hasNext()) {
            Object item = it.next();
            if (NumberUtils.toBoolean(predicate.apply(item))) {
                return new Description(item);
            }
        }
        return NoneValue.INSTANCE;
    }

    /**
     * Copies elements into array from index start, at most count of them and never past the
     * array's end.
     */
    public static void fill(ImmutableHashMap it, Object array, int start, int count) {
        int end = Math.min(start + count, BigIntFactory.lengthOf(array));
        for (int i = start; i < end && it.hasNext(); i++) {
            BigIntFactory.setElement(array, i, it.next());
        }
    }

    /**
     * The remaining elements as a lazy stream: each cell reads the next element only when the
     * stream is walked that far.
     */
    public static Node head(final ImmutableHashMap it) {
        if (!it.hasNext()) {
            return EmptyStream.INSTANCE;
        }
        return new LazyHolder3(it.next(), new FontHintsBase() {
            @Override
            public Object call() {
                return head(it);
            }
        });
    }

    public static String describe(ImmutableHashMap it) {
        return it.hasNext() ? "non-empty iterator" : "empty iterator";
    }
}
