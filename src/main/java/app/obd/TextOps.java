package app.obd;

/**
 * The operations of a text seen as a sequence of chars (StringLike); TextSequence wraps a String
 * with them. instance is the shared ops object the string helpers null-check before use.
 */
public interface TextOps {
    TextOps instance = new TextSequence("");

    int compareTo(Object other);
    Object toList();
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
    Object buildWith(Object prefix, BuilderFactory factory);
    ByteList toByteList();
    int indexOfFirst(Listener predicate);
    Node toNode();
    boolean isFrozen();
    Object mapWith(Listener mapper, BuilderFactory factory);
    Object resolve(Listener predicate);
    Option toOption();
    Object convertTo(BuilderFactory factory);
    String joinToString();
    boolean hasChanges();
    int countMatches(Listener predicate);
    SetView toSetView();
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
}
