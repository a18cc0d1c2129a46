package app.obd;

/**
 * Sequence operations that the wrapped arrays (PrimitiveArray) hand their own elements to.
 */
public abstract class SeqDefaults {

    /** ++: this sequence's elements, then the other collection's, into the factory's builder. */
    public static Object concat(ByteList seq, ElementSource other, Loader factory) {
        ItemSink sink = factory.load(seq);
        int length = seq.length();
        for (int i = 0; i < length; i++) {
            sink.withValue(seq.valueAt(i));
        }
        sink.withConverter(other);
        return sink.getValue();
    }

    /** True when the other collection's elements are this sequence's first ones. */
    public static boolean startsWith(ByteList seq, ElementSource other) {
        ImmutableHashMap elements = other instanceof ImmutableHashMap
                ? (ImmutableHashMap) other : ((NodeCollection) other).iterator();
        int length = seq.length();
        int i = 0;
        while (i < length && elements.hasNext()) {
            Object left = seq.valueAt(i);
            Object right = elements.next();
            if (left == null ? right != null : !left.equals(right)) {
                return false;
            }
            i++;
        }
        return !elements.hasNext();
    }
}
