/*
 * A Placeholder subclass that declares no members of its own.
 */
package app.obd;

public final class EmptyPlaceholder extends Placeholder {
}
