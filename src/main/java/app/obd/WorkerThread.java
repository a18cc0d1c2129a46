/*
 * Thread that runs the task with the callback. Interruption ends it quietly and any other
 * throwable is printed, so nothing escapes run.
 */
package app.obd;

public final class WorkerThread extends Thread {
    public final ListPicker task;
    public final SwingInvoker callback;

    @Override
    public final void run() {
        try {
            this.task.run(this.callback);
        } catch (InterruptedException ex) {
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public WorkerThread(ListPicker task, SwingInvoker callback) {
        super();
        this.task = task;
        this.callback = callback;
    }
}
