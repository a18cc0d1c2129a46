/*
 * Joins ValueSource3, ValueSource4 and IterableViewOps into one type without adding members.
 */
package app.obd;

public interface ReadableSpec extends ValueSource3, ValueSource4, IterableViewOps {
}
