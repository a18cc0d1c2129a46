/*
 * Empty abstract class that declares no members or behaviour of its own.
 */
package app.obd;

public abstract class Marker3 {
}
