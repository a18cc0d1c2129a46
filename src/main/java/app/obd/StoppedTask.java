/*
 * On the event thread when the poll loop has ended: resets the module tab's pages.
 */
package app.obd;

public final class StoppedTask extends AbstractFunction {
    public final PollWorker worker;

    public StoppedTask(PollWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object apply(Object context) {
        this.worker.host.stopped();
        return Unit.INSTANCE;
    }
}
