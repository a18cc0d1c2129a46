/*
 * Both ydd overloads return a new oo on every call; the key argument has no effect.
 */
package pc;

public final class OoFactory implements gzq {
	@Override
	public final q1a ydd() {
		return new oo();
	}

	@Override
	public final q1a ydd(Object key) {
		return new oo();
	}
}
