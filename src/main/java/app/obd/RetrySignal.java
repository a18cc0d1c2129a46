package app.obd;

/**
 * Thrown by a task that wants its connect plan run again on the open connection.
 */
public final class RetrySignal extends RuntimeException {
    public RetrySignal() {
        super(null, null, false, false);
    }
}
