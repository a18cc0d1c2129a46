/*
 * Singleton wfz predicate whose c8i and jcu always answer false, while ydd and g2i forward the
 * value to the same-named methods of v1a.ydd.
 */
package pc;

public final class DelegatingPredicate extends wfz {
	public static DelegatingPredicate INSTANCE;

	static {
		new DelegatingPredicate();
	}

	public DelegatingPredicate() {
		// Each construction overwrites INSTANCE; the static block creates the first one when the
		// class loads.
		INSTANCE = this;
	}

	@Override
	public final boolean c8i(eqz value) {
		return false;
	}

	@Override
	public final boolean ydd(eqz value) {
		return v1a.ydd.ydd(value);
	}

	@Override
	public final boolean jcu(eqz value) {
		return false;
	}

	@Override
	public final boolean g2i(eqz value) {
		return v1a.ydd.g2i(value);
	}
}
