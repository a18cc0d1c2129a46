/*
 * Abstract term base whose fail operation yields NoneValue by default.
 */
package app.obd;

public abstract class Term {
	public Option fail() {
		return NoneValue.instance;
	}
}
