/*
 * Holds one connection session's state: the inbox it reads, the current device and the current
 * command task. The constructor blocks the calling thread until the inbox delivers a device and
 * then takes the matching task from taskSource. run later replaces device and task as signals
 * arrive.
 */
package app.obd;

public final class RequestContext {
    public final EventSinkPair inbox;

    public EmulatedDevice device;

    public CommandTask task;

    /**
     * The slot is read and emptied inside one synchronized block, so no other reader sees the same
     * value. A device ends the wait, NoneValue waits again, and any other option throws
     * LookupException.
     */
    public RequestContext(EventSinkPair slot) {
        this.inbox = slot;
        try {
            while (true) {
                Object taken;
                Mailbox mailbox = slot.mailbox;
                NoneValue none;
                synchronized (mailbox) {
                    while (mailbox.slot.isEmpty()) {
                        mailbox.wait();
                    }
                    taken = mailbox.slot.get();
                    mailbox.slot = none = NoneValue.instance;
                }
                Option next = (Option) taken;
                if (next instanceof Description) {
                    this.device = (EmulatedDevice) ((Description) next).value;
                    this.task = (CommandTask) slot.taskSource.take();
                    return;
                }

                if (!none.equals(next)) {
                    throw new LookupException(next);
                }
            }
        } catch (Throwable thrown) {
            // InterruptedException from wait and any failure from take leave the constructor
            // unchanged, without a throws clause.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
