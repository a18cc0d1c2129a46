package app.obd;

/**
 * Thrown through a running session when another module tab's task is waiting.
 */
public final class TaskReplaced extends RuntimeException {
    public final CommandTask task;

    public TaskReplaced(CommandTask task) {
        super(null, null, false, false);
        this.task = task;
    }
}
