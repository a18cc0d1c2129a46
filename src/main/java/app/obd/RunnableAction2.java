/*
 * Adapts a ConfirmDialog to both run and call. Each one invokes accept, and call then returns the
 * unit value.
 */
package app.obd;

import java.io.Serializable;

public final class RunnableAction2 extends BaseSupplier implements Serializable {
	public final ConfirmDialog task;

	public RunnableAction2(ConfirmDialog task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		ConfirmDialog local = task;
		local.accept();
	}

	@Override
	public final Object call() {
		ConfirmDialog local = task;
		local.accept();
		return UnitValue.instance;
	}
}
