package app.obd;

/**
 * Thrown to drop the running session and reconnect to the same adapter.
 */
public final class LockObject extends AbortException {
    public LockObject() {
        super("reconnect");
    }
}
