/*
 * An abstract AbstractFunction subtype that adds no members of its own.
 */
package app.obd;

public abstract class ValueSetterBase extends AbstractFunction {
}
