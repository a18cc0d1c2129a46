package app.obd;

/**
 * Thrown to drop the running session and reconnect to the same adapter.
 */
public final class LockObject extends RuntimeException {
    public LockObject() {
        super("reconnect", null, false, false);
    }
}
