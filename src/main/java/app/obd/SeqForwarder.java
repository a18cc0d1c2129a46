package app.obd;

/**
 * The sequence operations a buffer forwards to the list it holds (ListBuffer's SeqForwarder):
 * the members ListBuffer overrides under its own names.
 */
public interface SeqForwarder {
    int lengthCompare(int n);

    int countLeadingMatches(Function predicate, int from);

    int lastIndexOfMatchBefore(Function predicate, int end);

    ImmutableHashMap sequenceIterator();

    int indexOfElement(Function predicate);

    Object foldElements(Object initial, TimestampComparator2 op);

    ByteList getTail();

    BufferBase getHead();

    /** toIndexedSeq. */
    Displayable getFilterState();

    /** toSet. */
    SerialProtocol getRangeIterator();

    String unitLabel(String suffix);

    TextBuffer replaceInRange(TextBuffer buffer, String start, String separator, String end);

    ListBuffer append(Object elem);

    ListBuffer concat(CollectionView elements);

    Response getSortOrder();

    String stringPrefix();

    Wrapper asWrapper();

    ByteList getRoot();

    boolean containsValue(Object value);

    Object getByHash(Object key);

    int indexOfFirstMatch(Function predicate);

    int indexOf(Object elem);

    void setElementAt(int index, Object value);

    /** insertAll(index, elements). */
    void acceptAt(int index, NodeBase elements);
}
