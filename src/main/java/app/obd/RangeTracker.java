/*
 * Widens a shared MinMax with each row's value from a number source. Rows for which the source
 * yields nothing leave the range unchanged.
 */
package app.obd;

import java.io.Serializable;

public final class RangeTracker extends AbstractFunction implements Serializable {
    public final MinMax range;
    public final FormattedNumberSource source;

    @Override
    public final Object apply(Object obj) {
        DataRow dataRow = (DataRow) obj;
        Option evaluate = this.source.evaluate(dataRow);
        if (!evaluate.isEmpty()) {
            MinMax minMax = this.range;
            double value = NumberUtils.toDouble(evaluate.get());
            Unit2 unit2 = Unit2.INSTANCE;
            double d = minMax.min;
            unit2.getClass();
            // For example, a range of 10 to 20 and a value of 25 leave min at 10 and set max to
            // 25.
            minMax.min = Math.min(d, value);
            minMax.max = Math.max(minMax.max, value);
        }
        return Unit.INSTANCE;
    }

    public RangeTracker(MinMax minMax, FormattedNumberSource formattedNumberSource) {
        this.range = minMax;
        this.source = formattedNumberSource;
    }
}
