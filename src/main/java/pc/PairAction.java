package pc;

import java.io.Serializable;

public final class PairAction extends qhz implements Serializable {

	public final awy target;

	@Override
	public final void jcu() {
		awy target;
		(target = this.target).ydd.ydd(target.c8i);
	}

	@Override
	public final Object ydd() {
		awy target;
		(target = this.target).ydd.ydd(target.c8i);
		return hdb.ydd;
	}

	public PairAction(w0u w0u, awy target) {
		this.target = target;
	}
}
