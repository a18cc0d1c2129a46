/*
 * Empty abstract subtype of Result that adds no members.
 */
package app.obd;

public abstract class BaseResult extends Result {
}
