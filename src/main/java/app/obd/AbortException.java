package app.obd;

/**
 * A signal thrown through a running session to change what the query thread does (another adapter,
 * another task, a reconnect). It passes every handler that turns failures into error texts.
 */
public abstract class AbortException extends RuntimeException {
    public AbortException(String message) {
        super(message, null, false, false);
    }
}
