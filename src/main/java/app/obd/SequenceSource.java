package app.obd;

/**
 * The general sequence members every ByteList has (AbstractSeq implements them): conversions,
 * searches by predicate, the fold with a builder, and the sequence as a partial function.
 */
public interface SequenceSource {
    ByteList asSeq();

    ByteList coerce(Object value);

    ByteList seq();

    Object materialize();

    Object toArray();

    Object fold(Object initial, Loader loader);

    EncodeResult encode();

    ValueSource3 valueSource();

    int indexOf(Function predicate);

    int indexWhere(Function predicate);

    int findIndexOf(Function predicate);

    int lastIndexOf(Function predicate, int end);

    int lastIndexOf(AbstractFunction predicate);

    Function asFunction();

    Object getOrElse(Object index, Function fallback);

    void addInt(int index);

    Object reduceBy(AbstractFunction selector, SortOrder order);
}
