/*
 * Ignores its argument and always returns the shared ika.ydd value.
 */
package pc;

import java.io.Serializable;

public final class EmptyResult extends zfs implements Serializable {
	@Override
	public final Object ydd(Object obj) {
		return ika.ydd;
	}
}
