package pc;

import java.io.Serializable;

/**
 * Accepts a string argument, with other types failing the cast, and always returns hdb.ydd; the
 * uw1 owner is not stored.
 */
public final class NoOpFunction extends zfs implements Serializable {

	public NoOpFunction (uw1 owner) {

		super();
	}

	@Override
	public final Object ydd(Object obj) {
		String string = (String) obj;
		return hdb.ydd;
	}
}
