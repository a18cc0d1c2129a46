package app.obd;

/**
 * Thrown through a running session when another module tab's task is waiting.
 */
public final class TaskReplaced extends AbortException {
    public final CommandTask task;

    public TaskReplaced(CommandTask task) {
        super(null);
        this.task = task;
    }
}
