/*
 * Returns isPending() of its argument, which must be a DtcInfo.
 */
package app.obd;

import java.io.Serializable;

public final class UnwrapValue extends AbstractFunction implements Serializable {

	@Override
	public final Object apply(Object dtcInfo) {
		return ((DtcInfo) dtcInfo).isPending();
	}
}
