/*
 * Abstract class with no members, used only as a common supertype.
 */
package app.obd;

public abstract class EmptyBase {
}
