package app.obd;

import javax.swing.SwingUtilities;

/**
 * A request queued for the module's poll worker: execute sends the frame on the worker's thread
 * and reports the reply on the Swing thread through FrameReporter, as handle (positive reply) or
 * handleWithContext (negative response code and text, or any other reply).
 */
public abstract class SwingEventBridge extends BroadcastChannel {
    public final FrameCode handler;

    public SwingEventBridge(FrameCode handler) {
        this.handler = handler;
    }

    public abstract void handle(EmptyHolder3 context);

    /** A failed request ends like a finished one unless a subclass reports it. */
    public void handleWithContext(EmptyHolder3 context, Option code, String message) {
        handle(context);
    }

    @Override
    public final void execute(SignalDefinition session) {
        FrameCode reply = session.dispatcher.transform(this.handler);
        SwingUtilities.invokeLater(new UiTaskRunnable(new FrameReporter(this, reply)));
    }

    /** The session ended before a reply: reported as a request answered by itself (no reply). */
    @Override
    public final void abort() {
        SwingUtilities.invokeLater(new UiTaskRunnable(new FrameReporter(this, this.handler)));
    }
}
