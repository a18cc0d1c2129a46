package app.obd;

/**
 * The part of a value list that can be walked from either end: its elements in reverse order.
 */
public interface Countable {
    ByteList reversed();
}
