/*
 * Holds a boolean fixed at construction and returns it from rxu.
 */
package pc;

public final class TrueFlag extends ugt {

	public final boolean value;

	@Override
	public final boolean rxu() {
		return this.value;
	}

	public TrueFlag(boolean value) {
		this.value = value;
	}
}
