/*
 * StringBuilders under the name the sequence helpers (Lists) use.
 */
package app.obd;

public abstract class LogDispatcher extends StringBuilders {
}
