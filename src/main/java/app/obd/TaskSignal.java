package app.obd;

import java.io.Serializable;

/**
 * Turns a waiting task into the TaskReplaced that swaps it in on the open connection.
 */
public final class TaskSignal extends AbstractFunction implements Serializable {
    public static TaskSignal instance;

    static {
        new TaskSignal();
    }

    public TaskSignal() {
        instance = this;
    }

    @Override
    public final Object apply(Object task) {
        return new TaskReplaced((CommandTask) task);
    }
}
