/*
 * Casts the pair's first element to a telemetry reading and returns a Boolean from comparing its
 * unit with the description's value through equals; two nulls count as a match.
 */
package app.obd;

import java.io.Serializable;

/**
 * Matches pairs whose reading unit equals the expected value.
 */
public final class FieldEqualsPredicate extends AbstractFunction implements Serializable {
    public final Description expected;

    public FieldEqualsPredicate(final Description expected) {
        super();
        this.expected = expected;
    }

    @Override
    public final Object apply(final Object p) {
        final Described unit = ((TelemetryReading) ((Pair2) p).first()).getUnit();
        final Object value = expected.value;
        return (unit == null) ? value == null : unit.equals(value);
    }
}
