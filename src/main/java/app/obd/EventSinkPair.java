package app.obd;

/**
 * The query thread's inbox: one slot for the chosen adapter (or NoneValue to disconnect) and one
 * for the task of the shown module tab.
 */
public final class EventSinkPair {
    public final Mailbox mailbox = new Mailbox();
    public final Mailbox taskSource = new Mailbox();

    /**
     * Throws a StateChange when a new adapter or a disconnect is waiting, and a TaskReplaced when
     * another task than the running one is waiting.
     */
    public final void sync(CommandTask task) {
        this.mailbox.failIfMatches(null, SignalMode.instance);
        this.taskSource.failIfMatches(task, TaskSignal.instance);
    }
}
