/*
 * Declares only abstract methods, so every result comes from the implementing class.
 * ArrayTransforms reads an implementation through toMutable and unwrap, which are declared here,
 * and through length and elementAt, which are inherited from the supertypes.
 */
package app.obd;

/**
 * The operations of an object array seen as an indexed sequence (ArrayOps over references), under the
 * names ArrayBackedList gives them; the helpers in Equality and IterableSupport take it as ArrayKey and
 * TraversableBase.
 */
public interface ArraySeqLike extends ArrayKey, TraversableBase {
    void copyRange(Object obj, int i, int i2);
    void forEachElement(ElementFunction function);
    boolean existsNot(ElementFunction function);
    Option find(ElementFunction function);
    Object head();
    Object init();
    Object last();
    Object take(int i);
    Object drop(int i);
    int lengthOf(int i);
    int indexWhere(ElementFunction function, int i);
    int lastIndexWhere(ElementFunction function, int i);
    Object tail();
    ElementIterator reverseIterator();
    ElementIterator iterator();
    int size();
    boolean contains(Object value);
    Object distinct();
    Object prependTo(Object init, Loader loader);
    NodeCollection toSeq();
    int indexWhereFromStart(ElementFunction function);
    ElementIterator elementIterator();
    boolean canRepeat();
    Object concatTo(CollectionView vector, Loader loader);
    Object filter(ElementFunction function);
    Option headOption();
    ViewLike toView();
    Object convertTo(Loader loader);
    boolean nonEmpty();
    int count(ElementFunction function);
    String mkString(String start, String separator, String end);
    String join(String separator);
    TextBuffer addString(TextBuffer destination, String start, String separator, String end);
    NodeCollection asCollection();
    /**
     * ArrayTransforms.distinct adds each kept element to the sink returned here through withValue,
     * then returns its result(). Anything the sink already holds therefore ends up in that result
     * too.
     */
    ItemSink toMutable();
    NodeCollection addAll(Object keys);
    ViewLike wrapped();
    NodeCollection seqView();
    /**
     * This must be an Object[], because ArrayTransforms.sorted casts the result to Object[] and
     * sorts a clone of it, which leaves the backing array in its old order.
     */
    Object unwrap();
    Pair2 span(Function selector);
    boolean sameElementsAs(NodeCollection collection);
    int segmentLength(ElementFunction function);
    Object sortBy(AbstractFunction mapper, SortOrder order);
    Object flatMap(AbstractFunction mapper, Loader loader);
    Object filterNot(AbstractFunction function);
    void copyAt(int i, Object obj);
    Object combine(Pid d);
    Object foldRight(Pid d);
    Object accumulate(Object obj, TimestampComparator2 accumulator);
    IntTriple stepperView();
    Response toDefault();
    Displayable toListLike();
    CharView toVectorLike();
    SerialProtocol toSetLike();
    Object sortWith(TimestampComparator2 lessThan);
    Object groupWith(AbstractSetBase base, TimestampComparator2 ordering);
    /** view. */
    ValueSource3 asView();
    Object collect(Matcher p, Loader loader);
    /** withFilter: a lazy filter that map and foreach go through. */
    Resolver2 withFilter(AbstractFunction function);
}
