/*
 * Runs a task on the Swing event thread when posted with invokeLater: a no-argument task, or a
 * one-argument task that gets the event-thread token.
 */
package app.obd;

public final class SwingTask implements Runnable {
    public final Object task;

    public SwingTask(FontHintsBase task) {
        this.task = task;
    }

    public SwingTask(AbstractFunction task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.task instanceof FontHintsBase) {
            ((FontHintsBase) this.task).run();
        } else {
            ((AbstractFunction) this.task).apply(EdtHolder.INSTANCE.getEventBus());
        }
    }
}
