/*
 * Turns each telemetry reading into a ResetHandler that refers back to this submitter, then places
 * that handler on the scheduler's task queue.
 */
package app.obd;

import java.io.Serializable;

public final class TaskSubmitter extends AbstractFunction implements Serializable {
    public final TaskScheduler queue;

    @Override
    public final Object apply(Object object) {
        try {
            TelemetryReading telemetryReading = (TelemetryReading) object;
            ResetHandler resetHandler = new ResetHandler(this, telemetryReading);
            this.queue.taskQueue.put(resetHandler);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, checked or unchecked, propagates unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Erasure makes the cast unchecked, so the original object is thrown as it is. The method
        // never returns, which lets callers write throw in front of it.
        throw (T) throwable;
    }

    public TaskSubmitter(TaskScheduler taskScheduler) {
        this.queue = taskScheduler;
    }
}
