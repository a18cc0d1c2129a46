package app.obd;

/**
 * The iterator operations (IteratorUtils) under the names LazyList calls them by.
 */
public abstract class SeqOps extends IteratorUtils {

    /** Skips n elements (fewer if the iterator ends first) and gives the same iterator. */
    public static ImmutableHashMap drop(ImmutableHashMap it, int n) {
        return it.startAt(n);
    }

    public static void copyRange(ImmutableHashMap it, Object target, int offset, int length) {
        fill(it, target, offset, length);
    }

    /** The remaining elements as a lazy stream (toTraversable/toIterable). */
    public static ExtendedSource specification(ImmutableHashMap it) {
        return head(it);
    }

    /** The remaining elements as a lazy stream (toStream). */
    public static Node firstNode(ImmutableHashMap it) {
        return head(it);
    }

    /** The remaining elements as a sequence (toSeq, a stream). */
    public static ByteList tail(ImmutableHashMap it) {
        return head(it);
    }

    /** The sequence's elements in a new Object array, in order (AbstractSeq.toArray). */
    public static Object toArray(AbstractSeq seq) {
        Object[] items = new Object[seq.length()];
        fill(seq.iterator(), items, 0, items.length);
        return items;
    }

    /** The sequence's indices, 0 until its length (AbstractSeq.encode). */
    public static EncodeResult encode(AbstractSeq seq) {
        return AthFactory.create(0, seq.length());
    }

    /** The greatest element by comparator (the first of equals); an empty sequence has none. */
    public static Object best(AbstractSeq seq, java.util.Comparator comparator) {
        ImmutableHashMap it = seq.iterator();
        if (!it.hasNext()) {
            throw new UnsupportedOperationException("empty.max");
        }
        Object best = it.next();
        while (it.hasNext()) {
            Object next = it.next();
            if (comparator.compare(next, best) > 0) {
                best = next;
            }
        }
        return best;
    }

    /** toStream over an indexed sequence (a text): a lazy stream of its elements. */
    public static Node toSeq(TextOps seq) {
        return SequenceUtils.toNode(seq);
    }

    /**
     * The elements of an indexed sequence (a text) each through f, into a builder of the same kind
     * (the text's own sink).
     */
    public static Object transform(ArrayKey seq, Function f) {
        ItemSink builder = seq.sink();
        for (int i = 0; i < seq.length(); i++) {
            builder.withValue(f.apply(seq.elementAt(i)));
        }
        return builder.getValue();
    }
}
