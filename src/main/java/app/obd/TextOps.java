/*
 * Declares the full set of sequence operations over a text's chars, so that a text can be passed
 * wherever the ArrayKey and Sequenced views are expected. Most members are abstract. The few
 * defaults at the end route the ArrayKey operations to the text's own counterparts, so an
 * implementation supplies only the text-named methods. The shared instance is built from an empty
 * string.
 */
package app.obd;

/**
 * The operations of a text seen as a sequence of chars (StringLike); TextSequence wraps a String
 * with them. instance is the shared ops object the string helpers null-check before use.
 */
public interface TextOps extends ArrayKey, Sequenced {
    /**
     * As an interface field it is implicitly public, static and final, so it is built once when
     * the interface is initialised and never replaced.
     */
    TextOps instance = new TextSequence("");

    int compareTo(Object other);
    Object toList();
    /** toSet, toIndexedSeq and toVector of the text's chars. */
    SerialProtocol toTextSet();
    Displayable toListView();
    CharView toSetView();
    CalibrationSource toMapView();
    /** foldLeft under the name the iterators give it. */
    Object mapWithContext(Object initial, TimestampComparator2 operation);
    Object lastElement();
    void addAll(Listener action);
    boolean forAll(Listener predicate);
    boolean exists(Listener predicate);
    Option find(Listener predicate);
    Object foldElements(Object initial, TimestampComparator2 operation);
    Object first();
    Object tail();
    Object last();
    Object take(int index);
    Object drop(int from);
    Object takeRight(int count);
    void copyRange(Object target, int fromPos, int toPos);
    int lengthFor(int index);
    int indexWhere(Listener predicate, int startIndex);
    int lastIndexOfFrom(Listener predicate, int fromIndex);
    Object reverse();
    int size();
    boolean contains(Object element);
    Object toStream();
    Object buildWith(Object prefix, Loader factory);
    ByteList toByteList();
    int indexOfFirst(Listener predicate);
    Node toNode();
    boolean isFrozen();
    Object mapWith(Listener mapper, Loader factory);
    Object resolve(Listener predicate);
    Option toOption();
    Object convertTo(Loader factory);
    String joinToString();
    boolean hasChanges();
    int countMatches(Listener predicate);
    String mkString(String start, String separator, String end);
    String mkString(String separator);
    TextBuffer addString(TextBuffer builder, String start, String separator, String end);
    int indexOfElement(Object element);
    ByteList asCollection();
    Object substring(int startIndex, int endIndex);
    Object charAt(int index);
    ItemSink getNode();
    ByteList wrap(Object toWrap);
    ByteList asByteList();
    Object getRaw();
    boolean contentEquals(ByteList other);
    int prefixLength(Listener predicate);
    void setElementAt(int position, Object element);
    Object toArray(ElementTag tag);
    Object concat(CollectionView other, Loader factory);
    boolean ask(ArrayWrapper other);
    PushbackInputStream3 reversed();
    PushbackInputStream3 iterator();
    PushbackInputStream3 asIterator();
    ObjectArrayBuffer head();
    Object zip(ArrayWrapper other, Loader factory);
    Object collect(PartialMatcher mapper, Loader factory);
    Specification getSpecification();
    Specification asSpecification();
    Pair2 splitAtIndex(ElementMatcher matcher);
    Object mapBy(CharMapper mapper);
    Object flatMapWith(Mapper mapper, FunctionLifter lifter);
    Object collectWith(Mapper mapper, Loader factory);
    Object collectTo(Mapper mapper);
    EncodingWriter scopedView(Mapper mapper);

    // The indexed-sequence operations (ArrayKey) under the names this text holds them by.
    @Override
    default Object slice(int from, int until) {
        // Passes both bounds unchanged to substring, so slice obeys exactly the same range rules
        // as substring.
        return substring(from, until);
    }

    @Override
    default boolean accepts(ArrayWrapper other) {
        // Delegates to ask with the same argument, so accepts and ask always answer alike.
        return ask(other);
    }

    @Override
    default Object peek() {
        // Answers with lastElement, not first, so peek looks at the end of the text.
        return lastElement();
    }

    @Override
    default Object current2() {
        // Hands this whole text to IterableSupport, which builds the materialised result.
        return IterableSupport.materialize(this);
    }

    @Override
    default Object resolve(ArrayWrapper other, Loader factory) {
        // This two-argument resolve is zip. The one-argument resolve(Listener) declared above is a
        // separate abstract method, and Java picks between the two by their parameter types.
        return zip(other, factory);
    }
}
