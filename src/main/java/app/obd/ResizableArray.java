package app.obd;

/**
 * The array buffer's own operations (Scala's ResizableArray with the IndexedSeqOptimized overrides), under
 * the names ObjectArrayBuffer gives them: appending, folds, slices, the reverse iterator and the views
 * of the buffer as itself.
 */
public interface ResizableArray {
    ObjectArrayBuffer append(Object item);
    Object fold(ArrayWrapper ia, Loader combine);
    Object lastElement();
    boolean sameElements(ArrayWrapper seq);
    boolean allMatch(Function1 pred);
    Object foldElements(Object initial, TimestampComparator2 combiner);
    Object reduce(ArrayWrapper ia, TimestampComparator2 op);
    Object orLoad(TimestampComparator2 fn);
    Object rangeOf(int from, int to);
    Object getOrNull(int index);
    int countFrom(int start);
    ImmutableHashMap descendingIterator();
    BufferBase copy();
    boolean containsIndex(Object index);
    ByteList asByteList(Object value);
    Wrapper asWrapper();
    ByteList asSeqViewAlt();
    ByteList byteList();
    ByteList asSeqView();
    ByteList self();
    ByteList asBitSetView();
    boolean contentEquals(ByteList other);
    int indexOf(Function1 pred);}
