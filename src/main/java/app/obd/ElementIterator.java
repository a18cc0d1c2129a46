package app.obd;

/**
 * A single-pass iterator: hasNext and next walk the elements once, and the other members work on
 * what is left. Iterator is the base class that implements them.
 */
public interface ElementIterator extends ImmutableHashMap {
    boolean hasNext();

    Object next();

    void forEach(Function consumer);

    boolean matches(Function predicate);

    boolean anyMatch(Function predicate);

    Option findFirst(Function predicate);

    Slice slice(int from);

    void fill(Object value, int from, int to);

    ExtendedSource asExtendedView();

    ElementIterator toIterator();

    Node head();

    int size();

    boolean hasChanges();

    int countWhere(Function predicate);

    Object toArray(Pid factory);

    Response toResponse();

    ByteList asByteList();

    Displayable toDisplayable();

    CopyableNode toCopyable();

    SerialProtocol toSerial();

    SeqView toSeqView();

    Object collectWith(Loader factory);

    String join(String start, String separator, String end);

    String join(String separator);

    TextBuffer appendJoined(TextBuffer sb, String start, String separator, String end);

    CollectionView asCollection();

    ElementIterator dropElements(int n);

    MappingIterator map(Function transform);

    ImmutableHashMap chain(LazyValue5 transform);

    FlatMapIterator flatMap(Function transform);

    FilteredIterator2 filter(Function predicate);

    FilteredIterator2 filter(NonNullPredicate7 predicate);

    FilterIterator where(Function predicate);

    FilteredIterator3 takeWhile(Function predicate);

    ConcatIterator concat(ElementIterator other);

    Object fold(AbstractSetBase start, TimestampComparator2 op);

    void fillAt(int atIndex, Object value);

    /** At most the next count elements, as an iterator of the same kind. */
    ElementIterator take(int count);

    /** The rest of the elements in groups of size (the last may be shorter): Scala's grouped. */
    default ChunkIterator chunked(int size) {
        return new ChunkIterator(this, size);
    }
}
