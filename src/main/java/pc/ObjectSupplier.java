/*
 * Each call builds a new i5g created with 16 and adds a fresh wv6 and npz.g2i to it.
 */
package pc;

import java.io.Serializable;

public final class ObjectSupplier extends r6c implements Serializable {

	@Override
	public final Object ydd() {
		eta.ydd.getClass();
		pa5.c8i.getClass();
		i5g result;
		(result = new i5g(16)).nc2(new wv6());
		result.nc2(npz.g2i);

		return result;
	}
}
