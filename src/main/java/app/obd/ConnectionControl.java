/*
 * Runs a connect action and a second action beside a text area that shows status messages, on
 * behalf of a DiagnosticsPanel. Both actions start disabled, and showReady enables the connect
 * action. A click calls startConnect only while that action is enabled. startConnect disables both
 * actions, shows the working text, and queues a ReportTask built with this object and that text
 * on the owner's messageQueue.
 */
package app.obd;

import java.awt.Cursor;

import javax.swing.ImageIcon;
import javax.swing.JTextArea;

public final class ConnectionControl
{

	public final DiagnosticsPanel owner;
	public final CaretResetTextArea logArea;
	public final Cursor cursor;
	public final SendRequestAction connectButton;
	public boolean showsResult;
	public final SendRequestAction disconnectButton;

	public final void showReady()
	{
		// The ready text replaces the log only when showsResult is false; the connect action is enabled
		// in either case.
		if (!this.showsResult)
			this.logArea.setText(Labels2.instance.current.getPressReadMonitorsText());
		this.connectButton.setEnabled(true);
	}

	public final void onConnectClicked()
	{
		// This guard means a click that arrives while the action is disabled starts nothing.
		if (this.connectButton.isEnabled())
			this.startConnect();
	}

	public final void startConnect()
	{
		try
		{
			// The action is disabled before the report is queued, so a second click cannot queue
			// another report through onConnectClicked.
			this.connectButton.setEnabled(false);
			this.showsResult = false;
			this.disconnectButton.setEnabled(false);
			final String text = Labels2.instance.current.getReadingObdMonitorsText();
			this.logArea.setText(text);
			final ReportTask task = new ReportTask(this, text);
			this.owner.messageQueue.put(task);
		}
		catch (Throwable thrown)
		{
			// Any failure, checked exceptions from put included, is rethrown unchanged.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

	public ConnectionControl(DiagnosticsPanel owner)
	{
		final SendRequestAction connectButton;
		final Labels2 langRes = Labels2.instance;
		final CaretResetTextArea logArea = new CaretResetTextArea(langRes.current.getObdMonitorsTitleText(), false);
		this.owner = owner;
		final JTextArea logArea2 = logArea;
		this.logArea = logArea;
		this.cursor = logArea2.getCursor();
		this.showsResult = false;
		final ActionFactory factory = ActionFactory.INSTANCE;
		final java.lang.String actionName = langRes.current.getReadShortText();
		final java.lang.String actionTooltip = langRes.current.getReadObdMonitorsText();
		final IconSet icons = IconSet.instance;
		final ImageIcon refreshIcon = icons.refreshIcon;
		final CloseActionFunction action = new CloseActionFunction(this);
		factory.getClass();
		{
			connectButton = ActionFactory.createAction(actionName, actionTooltip, refreshIcon,
					action);
		}
		this.connectButton = connectButton;
		final SendRequestAction clicked;
		clicked = this.connectButton;
		// The action stays disabled until showReady enables it.
		clicked.setEnabled(false);
		final SendRequestAction secondButton;
		// The second action takes the copy name and icon and dispatches through ActionDispatcher
		// with this object; it also starts disabled.
		secondButton = ActionFactory.createAction(langRes.current.getCopyAllText(), icons.copyIcon,
				new ActionDispatcher(this));
		this.disconnectButton = secondButton;
		this.disconnectButton.setEnabled(false);
	}
}
