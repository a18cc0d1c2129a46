/*
 * Serializable function on c4a items that yields true unless the item's g2i equals y3w.g2i; a null
 * g2i gives true.
 */
package pc;

import java.io.Serializable;

public final class FlagPredicate extends zfs implements Serializable {

	@Override
	public final Object ydd(Object it) {
		fy fy;
		return (fy = ((c4a) it).g2i) == null || !fy.equals(y3w.g2i);
	}

	public FlagPredicate() {
	}
}
