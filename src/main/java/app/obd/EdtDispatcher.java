/*
 * Takes a ByteList and queues its handling on the Swing event thread, pairing it with this
 * dispatcher so the queued task can reach the PollWorker sink. The call returns before that
 * handling runs.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.SwingUtilities;

public final class EdtDispatcher extends AbstractFunction implements Serializable {
    public final PollWorker sink;
    
    @Override
    public final Object apply(Object params) {
        ListenerRegistration task = new ListenerRegistration(this, (ByteList)params);
        SwingUtilities.invokeLater(new UiTaskRunnable(task));
        return Unit.INSTANCE;
    }
    
    public EdtDispatcher(PollWorker sink) {
        super();
        this.sink = sink;
    }
}
