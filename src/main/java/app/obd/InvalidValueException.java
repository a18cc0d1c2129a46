package app.obd;

/**
 * A LookupException under the name these callers throw it by.
 */
public final class InvalidValueException extends LookupException {
    public InvalidValueException(Object value) {
        super(value);
    }
}
