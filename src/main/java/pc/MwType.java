/*
 * Singleton x6y value built from n4g.tqh.mw3 with no components: g1s reports 0 and k2y throws for
 * every index, matching that count. Its name is the simple class name and its hash a fixed
 * constant.
 */
package pc;

import java.io.Serializable;

public final class MwType extends x6y implements Serializable {
	public static MwType INSTANCE;

	static {
		new MwType();
	}

	public MwType () {
		super(n4g.tqh.mw3);
		INSTANCE = this;
	}

	@Override
	public final String u1a() {
		return MwType.class.getSimpleName();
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
	public final int hashCode() {
		return 40379093;
	}
}
