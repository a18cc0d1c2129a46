/*
 * Keeps a handler and a state; for each i57 item it passes a new ce wrapping this subscriber to
 * item.c8i.rxu().ydd().ydd, then returns hdb.ydd.
 */
package pc;

import java.io.Serializable;

public final class Subscriber extends zfs implements Serializable {

	public final hbt handler;
	public final zdt state;

	public Subscriber (hbt handler, zdt state) {
		super();
		this.handler = handler;
		this.state = state;

	}

	@Override
	public final Object ydd(Object input) {
		i57 item = (i57) input;
		item.c8i.rxu().ydd().ydd(new ce(this));
		return hdb.ydd;

	}
}
