package app.obd;

import javax.swing.SwingUtilities;

/**
 * The confirmed Clear DTC job of a module's trouble-code view: on the poll worker's thread it
 * clears the codes and reads them again, then posts the new list (SwingDispatchFunction2) and the
 * outcome (LabelUpdateTask) to the Swing thread. Without clear it only reads them (the read when
 * the module has connected).
 */
public final class StatusListener extends BroadcastChannel {
    public final ResultsPanel owner;
    public final boolean clear;

    public StatusListener(ResultsPanel owner) {
        this(owner, true);
    }

    public StatusListener(ResultsPanel owner, boolean clear) {
        this.owner = owner;
        this.clear = clear;
    }

    @Override
    public final void execute(SignalDefinition session) {
        AbstractFlow codes = new ProtocolHandlerSelector(session).handler;
        BaseKey result = this.clear ? codes.subscribe() : NotRanResult.instance;
        Option rows = codes.resolve();
        if (!rows.isEmpty()) {
            new SwingDispatchFunction2(this).apply(((AbstractSequence) rows.get()).toByteList());
        }
        if (this.clear) {
            Labels2 labels = Labels2.instance;
            // an empty text: the codes were cleared
            String error = result instanceof LabelKey ? labels.current.formatClearError(labels.localize(((LabelKey) result).label)) : "";
            SwingUtilities.invokeLater(new RunnableTask(new LabelUpdateTask(this, error)));
        }
    }

    @Override
    public final void abort() {
        // nothing was read: the page keeps what it shows until the tab's stopped() clears it
    }
}
