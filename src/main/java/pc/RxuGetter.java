/*
 * Casts its argument to eyu and returns its rxu() result; any other type throws
 * ClassCastException.
 */
package pc;

import java.io.Serializable;

public final class RxuGetter extends zfs implements Serializable {
 
	@Override
	public final Object ydd(Object obj) {
		return ((eyu) obj).rxu();
	}
}
