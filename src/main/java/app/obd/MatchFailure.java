package app.obd;

/**
 * A LookupException under the name these callers throw it by.
 */
public final class MatchFailure extends LookupException {
    public MatchFailure(Object value) {
        super(value);
    }
}
