/*
 * Declares nothing of its own; it only extends ValueSource3.
 */
package app.obd;

public interface ValueSource2 extends ValueSource3 {
}
