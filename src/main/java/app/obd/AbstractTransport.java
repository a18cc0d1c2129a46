package app.obd;

/**
 * A byte link to an adapter: one byte read with a timeout, bytes written, and close.
 */
public abstract class AbstractTransport {
    /** Reads one byte, waiting up to timeout ms; NoneValue when nothing arrived in time. */
    public abstract Option createChannel(int timeout);

    public abstract void write(byte[] bytes);

    public abstract void onClose();
}
