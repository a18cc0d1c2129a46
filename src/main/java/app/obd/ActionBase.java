/*
 * Abstract type that adds nothing to AbstractPersistentSet, so subclasses inherit its behaviour
 * unchanged.
 */
package app.obd;

public abstract class ActionBase extends AbstractPersistentSet {
}
