package app.obd;

/**
 * Carries a result out of nested calls to the method that owns tag; that method catches it and
 * returns the value, any other rethrows it. No stack trace is filled in, as it is no error.
 */
public final class ShortCircuit extends RuntimeException {
    public final Object tag;
    public final Object value;

    public ShortCircuit(Object tag, Object value) {
        super(null, null, false, false);
        this.tag = tag;
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
