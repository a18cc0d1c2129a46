/*
 * A set that is its own representation.
 */
package app.obd;

public interface SetRepr {
    SetRepr repr();
}
