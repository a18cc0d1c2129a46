/*
 * The poll loop's name for the data id of an item of the current selection.
 */
package app.obd;

public final class CurrentKeyFunction extends PreviousKeyFunction {
}
