package app.obd;

/**
 * Thrown by a task that wants its connect plan run again on the open connection.
 */
public final class RetrySignal extends AbortException {
    public RetrySignal() {
        super(null);
    }
}
