package app.obd;

/**
 * The operations of a Java array seen as an indexed sequence (ArrayOps), as ByteArrayHolder
 * provides them; the generic helpers take it as the sequence, builder source and array it is.
 */
public interface ArrayLikeSeq extends ArrayKey, ListBuilder, ValueCollection, Evaluable {
    Object evaluate(Pid replacement);

    Object castOrCopy(Pid replacement);

    Object tailOrThrow();

    void forEach(Function1 f);

    int indexOfFrom(Function1 p, int after);

    int indexOfFirst(Function1 predicate);

    boolean hasMatch(Function1 p);

    Option findFirst(Function1 p);

    Object foldElements(Object initial, TimestampComparator2 op);

    Object take(int end);

    Object dropFirst(int start);

    int lengthOf(int length);

    int lastIndexFrom(Function1 p, int end);

    Object reverse();

    CopyableNode getHead();

    Object toList();

    Object fillWith(Object fill, Loader delegate);

    ByteList asByteList();

    IntTriple toNodeView();

    CharView getIterator();

    int indexOfMatch(Function1 p);

    Iterator iterate();

    boolean isFrozen();

    Object foldList(ValueCollection other, Loader delegate);

    Object foldWithFunction(Function1 f, Loader delegate);

    Object collectWith(Function1 f);

    Object filterBy(Matcher p, Loader delegate);

    Option toOption();

    ExtendedSource toSource();

    Object foldBy(Loader delegate);

    boolean nonEmpty();

    int indexOfElement(Function1 p);

    Response getResponse();

    Displayable asDisplayable();

    SerialProtocol getRangeIterator();

    String joinStrings(String start, String separator, String end);

    String formatLabel(String separator);

    TextBuffer appendJoined(TextBuffer buffer, String start, String separator, String end);

    ByteList toByteList();

    Object getValueAt(int index);

    ItemSink createBuilder();

    ByteList fromObject(Object array);

    ByteList byteListView();

    Object getBytes();

    boolean startsWith(ByteList prefix);

    Object mapPairs(StringPairOp2 op);

    Object mapInto(AbstractFunction f, Loader delegate);

    Object mapAll(AbstractFunction f);

    Resolver2 lazyMap(AbstractFunction f);

    Object zipWithContext(AbstractSetBase other, ApplyFunction3 f);

    void setElementAt(int index, Object value);

    /** Declared by both ArrayKey and the sequence traits; the array answers it itself. */
    boolean isEmpty();

    /** The generic tail (TraversableLike.tail, which fails on an empty array). */
    default Object current2() {
        return tailOrThrow();
    }

    /** Element access (ArrayKey's name for apply). */
    default Object elementAt(int index) {
        return getValueAt(index);
    }

    // The sequence traits' members under the names ArrayKey, ListBuilder, ValueCollection and
    // their parents declare them, each handed to the array's own operation.

    default void addAll(Function action) {
        Equality.forEach(this, action);
    }

    default void register(Function action) {
        Equality.forEach(this, action);
    }

    /** map: f of every element into the loader's builder. */
    default Object load(Function f, Loader loader) {
        return Lists.foldWithFunction(this, f, loader);
    }

    default int indexOfFrom(Function predicate, int from) {
        return Equality.indexOfFrom(this, predicate, from);
    }

    /** prefixLength. */
    default int indexOfFirst(Function predicate) {
        return Equality.countFrom(this, predicate, 0);
    }

    default Object combine(Listener f, Loader loader) {
        return foldWithFunction(f, loader);
    }

    /** flatMap. */
    default Object combine(AbstractFunction f, Loader loader) {
        return mapInto(f, loader);
    }

    /** collect. */
    default Object combine(Matcher f, Loader loader) {
        return filterBy(f, loader);
    }

    /** ++. */
    default Object combine(ValueCollection other, Loader loader) {
        return foldList(other, loader);
    }

    /** filter. */
    default Object mapValues(AbstractFunction predicate) {
        return mapAll(predicate);
    }

    default Object filterNot(Listener predicate) {
        return collectWith(predicate);
    }

    /** headOption. */
    default Option find() {
        return toOption();
    }

    default Object one() {
        return head();
    }

    default Object first() {
        return head();
    }

    default Object last2() {
        return last();
    }

    default Object takeFirst(int count) {
        return take(count);
    }

    default Object valueAt(int index) {
        return getValueAt(index);
    }

    default Object get2(int index) {
        return getValueAt(index);
    }

    default int indexOf(Function predicate, int from) {
        return Equality.indexOfFrom(this, predicate, from);
    }

    default int lastIndexOf(Function predicate) {
        return Equality.lastIndexFrom(this, predicate, length() - 1);
    }

    default Option getEntry(Listener predicate) {
        return findFirst(predicate);
    }

    /** repr: the backing array. */
    default Object key() {
        return getBytes();
    }

    /** exists. */
    default boolean contains(Listener predicate) {
        return hasMatch(predicate);
    }

    /** forall. */
    default boolean matches(Listener predicate) {
        return Equality.countWhileEqual(this, predicate, true) == length();
    }

    /** A sequence as a partial function is defined at its indices. */
    default boolean test(Object index) {
        int i = NumberUtils.toInt(index);
        return i >= 0 && i < length();
    }

    default ItemSink newSink() {
        return createBuilder();
    }

    /** lengthCompare. */
    default int byteAt(int len) {
        return length() - len;
    }

    /** sorted by the ordering. */
    default Object fold(StringPairOp2 ordering) {
        return mapPairs(ordering);
    }

    /** The elements from last to first, as a sequence over the reversed array. */
    default ByteList reversed() {
        return fromObject(reverse());
    }

    /** The array as a sequence (thisCollection). */
    default ByteList snapshot() {
        return byteListView();
    }

    default ByteList current() {
        return byteListView();
    }

    /** lengthCompare. */
    default int countUpTo(int len) {
        return length() - len;
    }

    /** A new array with item appended (:+). */
    default ByteList withItem(Object item) {
        ItemSink sink = createBuilder();
        sink.setCount(length() + 1);
        int length = length();
        for (int i = 0; i < length; i++) {
            sink.withValue(getValueAt(i));
        }
        sink.withValue(item);
        return fromObject(sink.getValue());
    }

    /** +: with the loader's builder. */
    default Object convert(Object item, Loader loader) {
        return fillWith(item, loader);
    }

    default ImmutableHashMap toMap() {
        return iterator();
    }

    default Object getValue() {
        return repr();
    }

    /** indexWhere. */
    default int indexOfTask(AbstractFunction predicate) {
        return Equality.indexOfFrom(this, predicate, 0);
    }

    /** lastIndexWhere. */
    default int indexOfLast(Function predicate) {
        return Equality.lastIndexFrom(this, predicate, length() - 1);
    }

    /** partition: the elements that pass, then the rest. */
    default Pair2 splitBy(Listener predicate) {
        ItemSink matching = createBuilder();
        ItemSink rest = createBuilder();
        forEach(new ConditionalFunction2(matching, rest, predicate));
        return new Pair2(matching.getValue(), rest.getValue());
    }

    /** zipWithIndex. */
    default Object toTypedArray(Loader loader) {
        return Equality.mapWithIndex(this, loader);
    }

    /** zip. */
    default Object toTypedArrayWith(ArrayWrapper other, Loader loader) {
        return resolve(other, loader);
    }

    /** view: a lazy view over the array, as the other sequences make it. */
    default ValueSource3 view() {
        return SeqUtils.toSeqView(this);
    }

    /** The indices, 0 until length. */
    default EncodeResult range() {
        return AthFactory.create(0, length());
    }

    /** The backing array (ArrayOps.repr), which the array copies read. */
    default Object destination() {
        return getBytes();
    }

    /** ArrayKey's builder is the array's own builder. */
    default ItemSink sink() {
        return createBuilder();
    }
}
