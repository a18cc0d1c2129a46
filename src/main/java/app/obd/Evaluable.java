package app.obd;

/**
 * An array-backed sequence as ArrayCopyUtil reads it: its backing array, and its elements as a
 * new array of a given element type.
 */
public interface Evaluable {
    Object destination();

    Object evaluate(Pid elementType);
}
