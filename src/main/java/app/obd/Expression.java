/*
 * Abstract AbstractFunction subtype that adds no members; ConvertedSource takes it as its
 * converter.
 */
package app.obd;

public abstract class Expression extends AbstractFunction {
}
