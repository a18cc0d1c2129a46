/*
 * Task that calls refreshState on the wrapped MainFrame2, whether it is invoked through run or
 * through call, which returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ActionWrapper extends BaseSupplier implements Serializable
{
	public final MainFrame2 action;

	@Override public final void run() { this.action.refreshState(); }
	@Override public final Object call() { this.action.refreshState(); return Unit.INSTANCE; }
	public ActionWrapper(MainFrame2 action)
	{
		super();
		this.action = action;
	}
}
