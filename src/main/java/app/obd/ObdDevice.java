package app.obd;

/**
 * A mutable indexed sequence: a sequence whose elements are read and replaced by index (the
 * array buffer, the wrapped arrays, the array list).
 */
public interface ObdDevice extends ByteList, CommandSource, Traversal, Container {

    // The IndexedSeqOptimized members under the names the wrapped arrays (PrimitiveArray)
    // override them by; each reads this sequence through length() and valueAt().

    /** TraversableLike.last: the element a full traversal ends on (head() when empty). */
    default Object lastByTraversal() {
        Object last = head();
        int length = length();
        for (int i = 0; i < length; i++) {
            last = valueAt(i);
        }
        return last;
    }

    /** forall. */
    default boolean all(Function predicate) {
        return countFrom(predicate, 0) == length();
    }

    /** exists. */
    default boolean any(Function predicate) {
        int length = length();
        for (int i = 0; i < length; i++) {
            if (NumberUtils.toBoolean(predicate.apply(valueAt(i)))) {
                return true;
            }
        }
        return false;
    }

    default Option find(Function predicate) {
        int length = length();
        for (int i = 0; i < length; i++) {
            Object element = valueAt(i);
            if (NumberUtils.toBoolean(predicate.apply(element))) {
                return new Description(element);
            }
        }
        return NoneValue.INSTANCE;
    }

    /** The first n elements, built by this sequence's own builder. */
    default Object take(int n) {
        return copyRange(0, Math.min(Math.max(n, 0), length()));
    }

    /** All but the first n elements. */
    default Object dropFirst(int n) {
        return copyRange(Math.min(Math.max(n, 0), length()), length());
    }

    /** The elements from index from until index until, into a new sequence of this kind. */
    default Object copyRange(int from, int until) {
        ItemSink sink = newSink();
        for (int i = from; i < until; i++) {
            sink.withValue(valueAt(i));
        }
        return sink.getValue();
    }

    default int lengthCompare(int len) {
        return length() - len;
    }

    /** segmentLength: how many elements from index from on pass the predicate in a row. */
    default int countFrom(Function predicate, int from) {
        int length = length();
        int i = from;
        while (i < length && NumberUtils.toBoolean(predicate.apply(valueAt(i)))) {
            i++;
        }
        return i - from;
    }

    /** lastIndexWhere(predicate, end): the last passing index at or before end, or -1. */
    default int lastIndexFrom(Function predicate, int end) {
        int i = Math.min(end, length() - 1);
        while (i >= 0 && !NumberUtils.toBoolean(predicate.apply(valueAt(i)))) {
            i--;
        }
        return i;
    }

    default Object toTypedArray(Pid elementType) {
        return SeqUtils.toArray(this, elementType);
    }

    /** The name shown before the elements (stringPrefix). */
    default String typeName() {
        return getClass().getSimpleName();
    }

    default ByteList toByteList() {
        return this;
    }

    default ByteList asByteList() {
        return this;
    }

    default ByteList castSeq(Object sequence) {
        return (ByteList) sequence;
    }

    /** The same elements in the same order. */
    default boolean sameElements(ByteList other) {
        int length = length();
        if (other.length() != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            Object left = valueAt(i);
            Object right = other.valueAt(i);
            if (left == null ? right != null : !left.equals(right)) {
                return false;
            }
        }
        return true;
    }

    /** ++ into the factory's builder. */
    default Object concat(ElementSource other, Loader factory) {
        return SeqDefaults.concat(this, other, factory);
    }

    /** zip: pairs of this sequence's and the other collection's elements, up to the shorter. */
    default Object zip(ElementSource other, Loader factory) {
        ImmutableHashMap elements = other instanceof ImmutableHashMap
                ? (ImmutableHashMap) other : ((NodeCollection) other).iterator();
        ItemSink sink = factory.load(this);
        int length = length();
        for (int i = 0; i < length && elements.hasNext(); i++) {
            sink.withValue(new Pair2(valueAt(i), elements.next()));
        }
        return sink.getValue();
    }

    /** zipWithIndex: each element paired with its index. */
    default Object zipWithIndex(Loader factory) {
        ItemSink sink = factory.load(this);
        int length = length();
        for (int i = 0; i < length; i++) {
            sink.withValue(new Pair2(valueAt(i), i));
        }
        return sink.getValue();
    }

    /** foldLeft: op applied from the start value through every element in order. */
    default Object fold(Object initial, TimestampComparator2 op) {
        Object result = initial;
        int length = length();
        for (int i = 0; i < length; i++) {
            result = op.compare(result, valueAt(i));
        }
        return result;
    }

    /** toBuffer: the elements in a new array buffer. */
    default BufferLike toBuffer() {
        ObjectArrayBuffer buffer = new ObjectArrayBuffer(length());
        int length = length();
        for (int i = 0; i < length; i++) {
            buffer.withValue(valueAt(i));
        }
        return buffer;
    }

    /** foreach: each element in index order. */
    default void foreach(Function action) {
        int length = length();
        for (int i = 0; i < length; i++) {
            action.apply(valueAt(i));
        }
    }

    /** The sequence itself as its collection (toCollection). */
    default Container toContainer() {
        return this;
    }

    /** startsWith: the other collection's elements are this sequence's first ones. */
    default boolean startsWith(ElementSource other) {
        return SeqDefaults.startsWith(this, other);
    }
}
