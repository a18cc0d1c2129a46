package app.obd;

/**
 * A builder: elements go in one by one through withValue, getValue gives the result. setCount and
 * the two addListener forms pass a size hint, taken from a count or from another collection.
 */
public interface ItemSink {
    ItemSink withValue(Object elem);

    Object getValue();

    void setCount(int size);

    void addListener(PairCombiner coll);

    void addListenerAt(PairCombiner coll, int delta);
}
