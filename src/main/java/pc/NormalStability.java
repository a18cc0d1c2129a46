/*
 * Singleton zm4 value whose rxu returns the fixed number 2. It has no components, so g1s returns 0
 * and k2y throws for every index, and its name, string form and hash are all fixed.
 */
package pc;

import java.io.Serializable;

public final class NormalStability extends zm4 implements veh, Serializable {
	public static NormalStability INSTANCE;

	static {
		new NormalStability();
	}

	public NormalStability () {
		INSTANCE = this;
	}

	@Override
	public final int rxu() {
		return 2;
	}

	@Override
	public final String u1a() {
		return NormalStability.class.getSimpleName();
	}

	@Override
	public final int g1s() {
		return 0;
	}

	@Override
	public final Object k2y(int index) {
		throw new IndexOutOfBoundsException(String.valueOf(index));
	}

	@Override
	public final c34 vb5() {
		qq5.ydd.getClass();
		return new c34(this);
	}

	@Override
	public final String toString() {
		// The string form is a literal that matches the simple class name returned by u1a.
		return "NormalStability";
	}

	@Override
	public final int hashCode() {
		return 592352866;
	}
}
