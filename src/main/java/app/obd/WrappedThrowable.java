package app.obd;

/**
 * Carries a result out of nested calls to the method that owns payload (its key); that method
 * catches it and returns getDetail, any other rethrows it. No stack trace is filled in, as it is
 * no error.
 */
public class WrappedThrowable extends RuntimeException {
    public final Object payload;
    public final Object value;

    public WrappedThrowable(Object payload, Object value) {
        super(null, null, false, false);
        this.payload = payload;
        this.value = value;
    }

    public Object getDetail() {
        return this.value;
    }

    /**
     * The same result for callers that only need it computed.
     */
    public void report() {
        this.getDetail();
    }
}
