/*
 * Formats a RationalValue as a localized millisecond duration string.
 */
package app.obd;

import java.io.Serializable;

public final class RoundToLongFilter extends AbstractFunction implements Serializable {
    public RoundToLongFilter(RecordQuery recordQuery) {
    }

    @Override
    public final Object apply(Object obj) {
        RationalValue rationalValue = (RationalValue) obj;
        rationalValue.getClass();
        try {
            // longValueExact throws ArithmeticException when the value is not exactly a long. In
            // that case the double value is rounded instead; for example, 1500.5 becomes 1501.
            rationalValue.value.longValueExact();
        } catch (ArithmeticException e) {
            Unit2 unit2 = Unit2.INSTANCE;
            double doubleValue = rationalValue.value.doubleValue();
            unit2.getClass();
            long round = Math.round(doubleValue);
            return Labels2.INSTANCE.localize(DurationFormatter.instance.formatMillis(round));
        }
        return Labels2.INSTANCE.localize(DurationFormatter.instance.formatMillis(rationalValue.value.longValue()));
    }
}
