/*
 * Singleton marker with zero elements, a fixed name, a fixed hash and a fixed string. The static
 * block builds one instance, and its constructor stores itself in ydd.
 */
package pc;

import java.io.Serializable;

public final class LowPriority extends vj9 implements veh, Serializable {

	public static LowPriority ydd;

	static {
		new LowPriority();
	}

	@Override
	public final String u1a() {
		return LowPriority.class.getSimpleName();
	}

	@Override
	public final int g1s() {
		return 0;
	}

	@Override
	public final Object k2y(int index) {
		// No index is valid because g1s reports zero elements, so every call throws with the index
		// as message.
		throw new IndexOutOfBoundsException(Integer.valueOf(index)
												   .toString());
	}

	@Override
	public final c34 vb5() {
		qq5.ydd.getClass();
		return new c34<>(this);
	}

	@Override
	public final int hashCode() {
		return -907045640;
	}

	@Override
	public final String toString() {
		return "LowPriority";
	}

	public LowPriority() {
		ydd = this;
	}
}
