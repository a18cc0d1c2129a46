/*
 * Empty abstract base type with no members; subclasses add all behaviour.
 */
package app.obd;

public abstract class AbstractCodec {
}
