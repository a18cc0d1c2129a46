package app.obd;

import javax.swing.SwingUtilities;

/**
 * The confirmed Clear DTC job of a module's trouble-code view: on the poll worker's thread it
 * clears the codes and reads them again, then shows the outcome and the new list on the Swing
 * thread. Without clear it only reads them (the read when the module has connected).
 */
public final class StatusListener extends BroadcastChannel implements Runnable {
    public final ResultsPanel panel;
    public BaseKey result;
    public Option rows;
    public final boolean clear;

    public StatusListener(ResultsPanel panel) {
        this(panel, true);
    }

    public StatusListener(ResultsPanel panel, boolean clear) {
        this.panel = panel;
        this.clear = clear;
        this.result = NotRanResult.instance;
        this.rows = NoneValue.instance;
    }

    @Override
    public final void execute(SignalDefinition session) {
        AbstractFlow codes = new ProtocolHandlerSelector(session).handler;
        if (this.clear) {
            this.result = codes.subscribe();
        }
        this.rows = codes.resolve();
        SwingUtilities.invokeLater(this);
    }

    @Override
    public final void abort() {
        SwingUtilities.invokeLater(this);
    }

    @Override
    public final void run() {
        Labels2 labels = Labels2.instance;
        String title = labels.current.getClearDtcText();
        if (!this.rows.isEmpty()) {
            this.panel.showResults(((AbstractSequence) this.rows.get()).toByteList());
        }
        if (this.result instanceof LabelKey) {
            String error = labels.localize(((LabelKey) this.result).label);
            DialogUtils.showInfo(this.panel.window, labels.current.formatClearError(error), title);
        } else if (this.result != NotRanResult.instance) {
            DialogUtils.showWarning(this.panel.window, labels.current.getDtcClearedText(), title);
        }
    }
}
