/*
 * A mutable collection that hands out an independent copy of itself.
 */
package app.obd;

public interface Copyable {
    Object clone();
}
