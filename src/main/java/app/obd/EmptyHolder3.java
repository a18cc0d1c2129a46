/*
 * The event-thread context: a token that EdtHolder hands out only on the Swing event dispatch
 * thread, so code that takes one is known to run there. It carries no state.
 */
package app.obd;

public final class EmptyHolder3 {
}
