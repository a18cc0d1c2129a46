/*
 * Empty abstract base type with no state or behaviour of its own.
 */
package app.obd;

public abstract class Frame3 {
}
