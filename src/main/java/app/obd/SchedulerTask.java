/*
 * Wraps a scheduler as a task; execute and run both call its execute, and run returns Unit so it
 * fits a value-returning supplier.
 */
package app.obd;

import java.io.Serializable;

public final class SchedulerTask extends BaseSupplier implements Serializable {
    
    public final TaskScheduler scheduler;

    public SchedulerTask(TaskScheduler scheduler) {
        super();
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        scheduler.execute();
    }

    @Override
    public final Object call() {
        scheduler.execute();
        return Unit.instance;
    }
}
