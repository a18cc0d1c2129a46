/*
 * Abstract class with no members of its own.
 */
package app.obd;

public abstract class AbstractMarker3 {
}
