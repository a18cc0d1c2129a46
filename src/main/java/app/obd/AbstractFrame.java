/*
 * Empty abstract subtype of ObdResult that adds no members of its own.
 */
package app.obd;

public abstract class AbstractFrame extends ObdResult {
}
