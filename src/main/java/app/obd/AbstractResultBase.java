/*
 * Abstract subclass of FontHintsBase that adds no members of its own.
 */
package app.obd;

public abstract class AbstractResultBase extends FontHintsBase {
}
