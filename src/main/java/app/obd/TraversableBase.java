/*
 * A collection seen as a plain traversable: itself, and the name shown before its elements.
 */
package app.obd;

public interface TraversableBase {
    TraversableBase asIterable();

    String typeName();
}
