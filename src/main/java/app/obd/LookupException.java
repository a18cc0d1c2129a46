package app.obd;

/**
 * Thrown when a value matches none of the cases a caller handles; it carries that value.
 */
public class LookupException extends RuntimeException {
    public final Object value;

    public LookupException(Object value) {
        this.value = value;
    }

    /**
     * The value's text and its class, built when first asked for.
     */
    @Override
    public String getMessage() {
        if (this.value == null) {
            return "null";
        }
        return this.value + " (of class " + this.value.getClass().getName() + ")";
    }
}
