/*
 * Collection view exposing its size, a value, last2 and bulk addition from a Function.
 */
package app.obd;

public interface SequenceView extends ValueCollection {
    int size();
    Object getValue();
    Object last2();
    void addAll(Function items);

    /** Declared here for PairCombiner, which redeclares them. */
    Object combine(Listener transform, Loader context);
    Object one();
    boolean isEmpty();
    Object tail();
}
