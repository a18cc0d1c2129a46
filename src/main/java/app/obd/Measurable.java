/*
 * An interface that adds no members to CommandSource.
 */
package app.obd;

public interface Measurable extends CommandSource {
}
