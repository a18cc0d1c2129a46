/*
 * Reports whether the s3u taken from an ak1 pair's x4m() contains uuv.ydd; a null pair throws ts1
 * instead of returning.
 */
package pc;

import java.io.Serializable;

public final class ContainsCheck extends zfs implements Serializable {
	@Override
	public final Object ydd(Object obj) {
		ak1 pair = (ak1) obj;
		if (pair != null) {
			return ((s3u) pair.x4m()).contains(uuv.ydd);
		}
		throw new ts1(pair);
	}
}
