/*
 * Runnable wrapper for posting a task with SwingUtilities.invokeLater; run applies the task to
 * EdtHolder's event bus and discards the result.
 */
package app.obd;

public final class UiTaskRunnable implements Runnable {

    public final AbstractFunction dispatchId;

    public UiTaskRunnable(AbstractFunction task) {
        super();
        this.dispatchId = task;
    }

    @Override
    public final void run() {
        AbstractFunction task = this.dispatchId;
        Object state = EdtHolder.INSTANCE.getEventBus();
        task.apply(state);
    }
}
