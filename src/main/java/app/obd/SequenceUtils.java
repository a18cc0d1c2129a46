package app.obd;

public abstract class SequenceUtils {

    /**
     * Calls next without a hasNext check, so it is meant for non-empty sequences only.
     */
    public static Object first(Sequence sequence) {
        return sequence.iterator().next();
    }

    public static void copyToArray(Sequence sequence, Object array, int start, int count) {
        int arrayLength = BigIntFactory.lengthOf(array);
        // Copying stops at the array end. With start 2, count 5 and length 4, only indices 2 and 3
        // are written.
        int end = Math.min(start + count, arrayLength);
        ImmutableHashMap iterator = sequence.iterator();
        for (; start < end && iterator.hasNext(); start++) {
            Object item = iterator.next();
            BigIntFactory.setElement(array, start, item);
        }
    }

    /**
     * Pairs elements position by position. The result has as many pairs as the shorter side.
     */
    public static Object fold(Sequence sequence, ArrayWrapper other,
                              Loader loader) {
        ItemSink sink = loader.load(sequence);
        ImmutableHashMap left = sequence.iterator();
        ImmutableHashMap right = ((Sequence) other).iterator();
        while (left.hasNext() && right.hasNext()) {
            sink.withValue(new Pair2(left.next(), right.next()));
        }
        return sink.getValue();
    }

    public static boolean sameElements(Sequence a, ArrayWrapper b) {
        ImmutableHashMap left = a.iterator();
        ImmutableHashMap right = ((Sequence) b).iterator();
        while (left.hasNext() && right.hasNext()) {
            Object leftItem;
            Object rightItem;
            // The same reference counts as equal, and a null left item matches only a null right
            // item. Numbers and characters compare through NumberUtils rather than equals.
            if (!((leftItem = left.next()) == (rightItem = right.next()) ? true
                    : leftItem == null ? false
                    : leftItem instanceof Number ? NumberUtils.numbersEqual((Number) leftItem, rightItem)
                    : leftItem instanceof Character ? NumberUtils.charsEqual((Character) leftItem, rightItem)
                    : leftItem.equals(rightItem))) {
                return false;
            }
        }
        // Lengths must match too: a matching prefix of a longer side gives false.
        if (!left.hasNext() && !right.hasNext()) {
            return true;
        }
        return false;
    }

    public static Node iterate(Sequence sequence) {
        return IteratorUtils.head(sequence.iterator());
    }

    public static boolean anyMatch(Sequence items, Function predicate) {
        return items.iterator().anyMatch(predicate);
    }

    // The names the sequences call these helpers by.
    public static void copyRange(Sequence sequence, Object array, int start, int count) {
        copyToArray(sequence, array, start, count);
    }

    public static void fill(Sequence sequence, Object array, int start, int count) {
        copyToArray(sequence, array, start, count);
    }

    public static boolean matches(Sequence a, ArrayWrapper b) {
        return sameElements(a, b);
    }

    public static Node toNode(Sequence sequence) {
        return iterate(sequence);
    }

    public static Object headOfEmpty(Sequence sequence) {
        return first(sequence);
    }

    /** The object-array list's empty head: its iterator's next, which throws as first does. */
    public static Object headOfEmpty(ArrayBackedList list) {
        return list.iterator().next();
    }

    // The same operations over an indexed sequence that is no Sequence (a text; first, toNode
    // take the text type so that classes that are both stay unambiguous).

    /** ++: the builder for this kind gets the elements of seq, then those of other. */
    public static Object concat(ArrayKey seq, CollectionView other, Loader factory) {
        ItemSink builder = factory.load(seq.repr());
        Equality.forEach(seq, new FunctionAdapter(builder));
        builder.addListener(other);
        return builder.getValue();
    }

    /** ++: the builder for this kind gets the elements of prefix, then those of seq. */
    public static Object foldWith(PairCombiner seq, CollectionView prefix, Loader factory) {
        ItemSink builder = factory.load(seq);
        builder.withConverter(prefix);
        builder.withConverter(seq);
        return builder.getValue();
    }

    /** sameElements. */
    public static boolean ask(ArrayKey seq, ArrayWrapper other) {
        return Equality.sameElements(seq, other);
    }

    /** The first element through an iterator, so an empty sequence throws as next does. */
    public static Object first(TextOps seq) {
        return new RangeIterator(seq, 0, seq.length()).next();
    }

    /** toStream: a lazy stream over the elements. */
    public static Node toNode(TextOps seq) {
        return IteratorUtils.head(new RangeIterator(seq, 0, seq.length()));
    }
}
