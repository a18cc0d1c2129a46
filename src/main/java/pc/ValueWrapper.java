/*
 * Wraps one s3u value as a veh with exactly one component: g1s returns 1, k2y(0) returns the value
 * and any other index throws. Equality compares the wrapped values, while hashCode and toString
 * are computed by qq5 from this wrapper.
 */
package pc;

import java.io.Serializable;

public final class ValueWrapper extends btq implements veh, Serializable {

	public final s3u value;

	public ValueWrapper (s3u value) {
		super();
		this.value = value;

	}

	@Override
	public final String u1a() {
		return ValueWrapper.class.getSimpleName();
	}

	@Override
	public final int g1s() {
		return 1;
	}

	@Override
	public final Object k2y(int index) {
		switch (index) {
			case 0:
				return value;
			default:
				throw new IndexOutOfBoundsException(String.valueOf(index));
		}
	}

	@Override
	public final c34 vb5() {
		qq5.ydd.getClass();
		return new c34(this);
	}

	@Override
	public final int hashCode() {
		qq5.ydd.getClass();
		return qq5.ydd((veh) this);
	}

	@Override
	public final String toString() {
		qq5.ydd.getClass();
		return qq5.jcu((veh) this);
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ValueWrapper) {
				ValueWrapper valueWrapper = (ValueWrapper) other;
				// A null value equals only another wrapper whose value is also null, so equals
				// never calls a method on null.
				if (value == null ? valueWrapper.value == null : value.equals(valueWrapper.value))
					return true;
			}
			return false;
		}
		// The same reference counts as equal without looking at the value.
		return true;
	}
}
