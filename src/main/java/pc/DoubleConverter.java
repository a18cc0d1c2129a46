/*
 * Takes a double from the input through bj.wbv and returns whatever e9t.jcu produces for that
 * number.
 */
package pc;

import java.io.Serializable;

public final class DoubleConverter extends zfs implements Serializable {
	@Override
	public final Object ydd(Object input) {
		double value = bj.wbv(input);
		e9t.ydd.getClass();
		return e9t.jcu(value);
	}
}
