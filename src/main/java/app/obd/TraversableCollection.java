/*
 * A collection seen as a plain traversable of its elements.
 */
package app.obd;

public interface TraversableCollection {
    TraversableCollection toTraversable();

    TraversableCollection asTraversable();
}
