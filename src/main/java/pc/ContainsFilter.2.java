package pc;

import java.io.Serializable;

public final class ContainsFilter extends zfs implements Serializable {

	public final dmq items;

	/**
	 * The owner argument is not kept; only the dmq collection is stored.
	 */
	public ContainsFilter (s06 owner, dmq dmq) {
		super();
		this.items = dmq;

	}

	@Override
	public final Object ydd(Object input) {
		cuf entry = (cuf) input;
		// Membership is tested on the entry's c8i() value, cast to dc.
		return ((dc) items).contains(entry.c8i());

	}
}
