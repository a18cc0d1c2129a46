/*
 * Declares EmptyHolder7, a final class with no members of its own.
 */
package app.obd;

public final class EmptyHolder7 implements Marker {
}
