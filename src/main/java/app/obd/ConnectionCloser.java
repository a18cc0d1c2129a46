/*
 * Closes the connection held by the owner's panel controller; run and apply do the same, and apply
 * returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class ConnectionCloser extends VoidFunction0Base implements Serializable {

	public final ToolBarBuilder owner;

	public ConnectionCloser(ToolBarBuilder owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.panel.controller.connection.close();
	}

	@Override
	public final Object apply() {
		owner.panel.controller.connection.close();
		return UnitValue.UNIT;
	}
}
