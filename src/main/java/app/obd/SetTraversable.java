/*
 * A set that can be walked as a plain traversable of its elements.
 */
package app.obd;

public interface SetTraversable {
    SetTraversable asTraversable();
}
