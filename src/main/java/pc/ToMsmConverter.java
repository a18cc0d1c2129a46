/*
 * Builds an msm from the g2i and wbv fields of the s0r's ydd() result, calling ydd() once for each
 * field.
 */
package pc;

import java.io.Serializable;

public final class ToMsmConverter extends zfs implements Serializable {
	@Override
	public final Object ydd(Object input) {
		s0r source = (s0r) input;
		return new msm(source.ydd().g2i, source.ydd().wbv);
	}
}
