/*
 * Casts its argument to n07 and returns that object's ydd field; any other type throws
 * ClassCastException.
 */
package pc;

import java.io.Serializable;

public final class FieldGetter extends zfs implements Serializable {
		@Override
	public final Object ydd(Object obj) {
		n07 n07 = (n07) obj;
		return (Object) n07.ydd;
	}
}
