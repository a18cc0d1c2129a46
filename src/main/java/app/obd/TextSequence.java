/*
 * Wraps one immutable String as a sequence of chars behind the TextOps and ArrayKey interfaces.
 * Element access, length, hashing and equality read the string directly. Slicing goes through
 * substring, which clamps out-of-range bounds instead of throwing, so take, drop and both splitAt
 * variants return text for any index. Result builders come either from getNode, which makes a new
 * TextBuilder, or from a supplied Loader given the string; views such as asCollection and
 * asByteList wrap the same string in a new CharSeqView, and many bulk operations are handed to
 * static helpers in Equality, SequenceUtils, SeqUtils, Lists and SeqOps.
 */
package app.obd;

public final class TextSequence implements TextOps, ArrayKey {
    /**
     * The wrapped text; it is final, so isFrozen can always answer true and every view below reads
     * the same characters.
     */
    public final String value;

    /**
     * The char at index, as ArrayKey reads elements.
     */
    @Override
    public final Object elementAt(int index) {
        return value.charAt(index);
    }

    /**
     * The text without its first count chars, clamped like drop.
     */
    public final Object tail(int count) {
        return drop(count);
    }

    /**
     * Whether every char satisfies the predicate; true for an empty text.
     */
    public final boolean allMatch(Function predicate) {
        for (int i = 0; i < value.length(); i++) {
            if (!NumberUtils.toBoolean(predicate.apply(value.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same test as allMatch, so an empty text matches any predicate.
     */
    public final boolean matches(Listener predicate) {
        return allMatch(predicate);
    }

    /**
     * Splits before the first char the predicate accepts: "ab-c" split at '-' gives ("ab", "-c"),
     * and with no such char the second part is empty.
     */
    public final Pair2 splitAt(Function predicate) {
        int i = 0;
        while (i < value.length() && !NumberUtils.toBoolean(predicate.apply(value.charAt(i)))) {
            i++;
        }
        return splitAt(i);
    }

    @Override
    public final Object toArray(ElementTag tag) {
        // Ignores the tag; String.toCharArray returns a new array, so changes to it never reach
        // value.
        return value.toCharArray();
    }

    @Override
    public final int compareTo(Object other) {
        // Compares against a plain String, not another TextSequence, whose cast would throw
        // ClassCastException; the ordering is String.compareTo's.
        String text = (String) other;
        return value.compareTo(text);
    }

    @Override
    public final Object concat(CollectionView other, Loader factory) {
        return SequenceUtils.concat(this, other, factory);
    }

    @Override
    public final Object toList() {
        return Lists.toList(this);
    }

    @Override
    public final Object lastElement() {
        // Walks every char and keeps the latest, so "abc" gives 'c'; an empty text skips the loop
        // and returns first().
        Object result = first();
        int i = 0;
        int max = length();
        while (i < max) {
            Object it = charAt(i);
            result = it;
            i++;
        }
        return result;
    }

    @Override
    public final boolean ask(ArrayWrapper condition) {
        return SequenceUtils.ask(this, condition);
    }

    @Override
    public final boolean isEmpty() {
        return value.length() == 0;
    }

    @Override
    public final void addAll(Listener action) {
        Equality.forEach(this, action);
    }

    /** addAll under the emulator's name. */
    public final void consume(Listener action) {
        addAll(action);
    }

    /** A builder of the same kind: characters in, a String out. */
    public final ItemSink newBuilder() {
        return new TextBuilder(16);
    }

    @Override
    public final boolean forAll(Listener predicate) {
        // forAll and exists mirror each other: forAll needs countWhileEqual with true to cover the
        // whole length, while exists only needs the count with false to stop short of it.
        return Equality.countWhileEqual(this, predicate, true) == value.length();
    }

    @Override
    public final boolean exists(Listener predicate) {
        return Equality.countWhileEqual(this, predicate, false) != value.length();
    }

    @Override
    public final Option find(Listener predicate) {
        return Equality.findFirst(this, predicate);
    }

    @Override
    public final Object foldElements(Object initial, TimestampComparator2 operation) {
        throw null;
    }

    @Override
    public final Object first() {
        // A non-empty text gives its first char boxed as a Character; an empty one is handed to
        // SequenceUtils.first.
        return isEmpty() ? SequenceUtils.first(this) : charAt(0);
    }

    @Override
    public final Object tail() {
        return Equality.tail(this);
    }

    @Override
    public final Object last() {
        return Equality.last(this);
    }

    @Override
    public final Object take(int index) {
        // Clamped by substring: take(10) on "abc" is "abc" and take(-1) is the empty string.
        return substring(0, index);
    }

    @Override
    public final Object drop(int from) {
        // Also clamped: drop(5) on "abc" is "" and drop(-1) is "abc".
        return substring(from, value.length());
    }

    @Override
    public final Object takeRight(int count) {
        throw null;
    }

    public final Pair2 splitAt(int index) {
        // Both halves clamp, so the parts always join back into the text: on "ab", splitAt(-2)
        // gives ("", "ab") and splitAt(9) gives ("ab", "").
        return new Pair2(substring(0, index), drop(index));
    }

    @Override
    public final void copyRange(Object target, int fromPos, int toPos) {
        Equality.copyInto(this, target, fromPos, toPos);
    }

    @Override
    public final int lengthFor(int index) {
        // Ignores index; every position reports the whole text's length.
        return value.length();
    }

    @Override
    public final int indexWhere(Listener predicate, int startIndex) {
        return Equality.indexOfFrom(this, predicate, startIndex);
    }

    @Override
    public final int lastIndexOfFrom(Listener predicate, int fromIndex) {
        throw null;
    }

    @Override
    public final Object reverse() {
        return Equality.reverse(this);
    }

    @Override
    public final PushbackInputStream3 reversed() {
        return new EncodingReader(this);
    }

    @Override
    public final PushbackInputStream3 iterator() {
        // Hands ASMBuilder the full range from 0 to the length.
        return new ASMBuilder(this, 0, value.length());
    }

    @Override
    public final ObjectArrayBuffer head() {
        // Presized to the text length, then given the char view from asCollection.
        ObjectArrayBuffer buffer = new ObjectArrayBuffer(value.length());
        buffer.addListener((ElementSource) ((Sequenced) this).asCollection());
        return buffer;
    }

    @Override
    public final int size() {
        return value.length();
    }

    @Override
    public final boolean contains(Object element) {
        throw null;
    }

    @Override
    public final Object toStream() {
        return SeqOps.toSeq(this);
    }

    @Override
    public final Object buildWith(Object prefix, Loader factory) {
        // The builder comes from the factory, the prefix goes in first and all chars of the text
        // follow it.
        ItemSink builder = factory.load(value);
        builder.withValue(prefix);
        builder.addListener((ElementSource) asByteList());
        return builder.getValue();
    }

    @Override
    public final ByteList toByteList() {
        return asByteList();
    }

    @Override
    public final int indexOfFirst(Listener predicate) {
        // indexWhere starting at position 0.
        return Equality.indexOfFrom(this, predicate, 0);
    }

    @Override
    public final PushbackInputStream3 asIterator() {
        return iterator();
    }

    @Override
    public final Node toNode() {
        return SequenceUtils.toNode(this);
    }

    @Override
    public final boolean isFrozen() {
        // value is final and a String never changes, so the answer is always true.
        return true;
    }

    @Override
    public final Object zip(ArrayWrapper other, Loader factory) {
        return Lists.zipWith(this, other, factory);
    }

    @Override
    public final Object mapWith(Listener mapper, Loader factory) {
        return Lists.mapTo(this, mapper, factory);
    }

    @Override
    public final Object resolve(Listener predicate) {
        // resolve and collectTo run the same loop: each char passes through a ConditionalFunction
        // into a fresh TextBuilder, and only the flag differs, false here and true there. The cast
        // holds because getNode always makes a TextBuilder.
        ItemSink builder = getNode();
        addAll(new ConditionalFunction(predicate, false, builder));
        return ((TextBuilder) builder).getValue();
    }

    @Override
    public final Object collect(PartialMatcher mapper, Loader factory) {
        String text = value;
        ItemSink builder = factory.load(text);
        PartialMatcher partial = mapper;
        int max = length();
        for (int i = 0; i < max; i++) {
            Object element = charAt(i);
            // the fallback marker tells elements the partial mapper does not cover
            FallbackMarker fallback = FallbackMarker.instance;
            Object mapped = partial.applyOrElse(element, fallback.value);
            // Unmatched chars are left out, so a mapper covering only digits keeps two results for
            // "a1b2", in text order.
            if (!fallback.isFallback(mapped)) {
                builder.withValue(mapped);
            }
        }
        return builder.getValue();
    }

    @Override
    public final Option toOption() {
        // An empty text gives NoneValue, otherwise a Description of the first char.
        if (isEmpty()) {
            return NoneValue.INSTANCE;
        }
        return new Description(first());
    }

    @Override
    public final Specification getSpecification() {
        return asSpecification();
    }

    @Override
    public final Object convertTo(Loader factory) {
        return Lists.convert(this, factory);
    }

    @Override
    public final String joinToString() {
        return Lists.joinToString(this);
    }

    @Override
    public final boolean hasChanges() {
        // True exactly when the text has at least one char.
        return !isEmpty();
    }

    @Override
    public final int countMatches(Listener predicate) {
        return SeqUtils.countMatching(this, predicate);
    }

    @Override
    public final SerialProtocol toTextSet() {
        return SeqUtils.toSerial(this);
    }

    @Override
    public final Displayable toListView() {
        return CollectionOps.toListView(this);
    }

    @Override
    public final CharView toSetView() {
        return CollectionOps.toSetView(this);
    }

    @Override
    public final CalibrationSource toMapView() {
        return CollectionOps.toMapView(this);
    }

    @Override
    public final String mkString(String start, String separator, String end) {
        return SeqUtils.mkString(this, start, separator, end);
    }

    @Override
    public final String mkString(String separator) {
        // Joins with only the separator, with no start or end text.
        return mkString("", separator, "");
    }

    @Override
    public final TextBuffer addString(TextBuffer builder, String start, String separator, String end) {
        return SeqUtils.addString(this, builder, start, separator, end);
    }

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final int length() {
        return value.length();
    }

    @Override
    public final int hashCode() {
        // hashCode and equals both come from value, so equal texts hash alike; equals accepts only
        // another TextSequence, never a plain String, even though compareTo takes one.
        return value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextSequence) {
            String otherValue = ((TextSequence) other).value;
            if (value == null ? otherValue == null : value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int indexOfElement(Object element) {
        throw null;
    }

    @Override
    public final ByteList asCollection() {
        // asCollection, asSpecification and asByteList each wrap value in a new CharSeqView per
        // call.
        return new CharSeqView(value);
    }

    @Override
    public final Object substring(int startIndex, int endIndex) {
        String str = value;
        // Bounds are clamped, never thrown: on "hello", (-3, 2) gives "he", (3, 99) gives "lo",
        // and (4, 2) or a start past the end gives "".
        int startIndex2 = startIndex < 0 ? 0 : startIndex;
        if (endIndex <= startIndex2 || startIndex2 >= str.length()) {
            return "";
        }
        if (endIndex > str.length()) {
            endIndex = str.length();
        }
        return str.substring(startIndex2, endIndex);
    }

    @Override
    public final Object charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public final ItemSink sink() {
        return getNode();
    }

    @Override
    public final ItemSink getNode() {
        // Each call makes a new TextBuilder built with 16, so results never share a builder.
        return new TextBuilder(16);
    }

    @Override
    public final ByteList wrap(Object toWrap) {
        // The argument must be a String, or the cast throws ClassCastException.
        return new CharSeqView((String) toWrap);
    }

    @Override
    public final Specification asSpecification() {
        return new CharSeqView(value);
    }

    @Override
    public final ByteList asByteList() {
        return new CharSeqView(value);
    }

    @Override
    public final Object getRaw() {
        return value;
    }

    @Override
    public final Pair2 splitAtIndex(ElementMatcher matcher) {
        return splitAt(Equality.indexOfFrom(this, matcher, 0));
    }

    @Override
    public final boolean contentEquals(ByteList other) {
        return Equality.equalsSeq(this, (ArrayWrapper) other);
    }

    @Override
    public final int prefixLength(Listener predicate) {
        return Equality.countFrom(this, predicate, 0);
    }

    @Override
    public final Object mapBy(CharMapper mapper) {
        // mapBy and flatMapWith both go through SeqOps.transform; mapBy wraps the mapper in
        // MapperAdapter, while flatMapWith lets the lifter convert it.
        return SeqOps.transform(this, new MapperAdapter(mapper));
    }

    @Override
    public final Object flatMapWith(Mapper mapper, FunctionLifter lifter) {
        return SeqOps.transform(this, lifter.lift(mapper));
    }

    @Override
    public final Object collectWith(Mapper mapper, Loader factory) {
        // Each char's mapped result must be Sequenced; all elements of its collection view are
        // added, in text order, to the factory's builder.
        ItemSink builder = factory.load(value);
        int i = 0;
        int max = length();
        while (i < max) {
            builder.addListener(((Sequenced) mapper.map(charAt(i))).asCollection());
            i++;
        }
        return builder.getValue();
    }

    @Override
    public final Object collectTo(Mapper mapper) {
        ItemSink builder = getNode();
        addAll(new ConditionalFunction(mapper, true, builder));
        return ((TextBuilder) builder).getValue();
    }

    @Override
    public final EncodingWriter scopedView(Mapper mapper) {
        return new MappedView(this, mapper);
    }

    @Override
    public final Object mapWithContext(Object initial, TimestampComparator2 operation) {
        return foldElements(initial, operation);
    }

    public TextSequence(String value) {
        // Stores the string as given, with nothing copied or checked.
        this.value = value;
    }

    @Override
    public final void setElementAt(int position, Object element) {
        SeqUtils.fill(this, element, position);
    }
}
