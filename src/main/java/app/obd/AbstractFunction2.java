/*
 * Abstract base whose only behavior is a fixed placeholder string form.
 */
package app.obd;

public abstract class AbstractFunction2 {
	@Override
	public String toString() {
		return "<function3>";
	}
}
