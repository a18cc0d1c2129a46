package app.obd;

import java.io.Serializable;

/**
 * Collects one parameter's curve for the history graph: for each payload of its data id the time
 * (ms from the start) and the decoded value, widening the value bounds as it goes. A payload the
 * parameter gives no value for adds nothing.
 */
public final class Accumulator extends AbstractFunction implements Serializable {
    public final FormattedNumberSource source;
    public final DeltaEncoder key;
    public final DoubleArrayBuilder times;
    public final DoubleArrayBuilder values;
    public final Bound min;
    public final Bound max;

    public Accumulator(FormattedNumberSource source, DeltaEncoder key, DoubleArrayBuilder times, DoubleArrayBuilder values,
            Bound min, Bound max) {
        this.source = source;
        this.key = key;
        this.times = times;
        this.values = values;
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object apply(Object object) {
        TimedPayload payload = (TimedPayload) object;
        Option value = this.source.evaluate(new KeyedBytes(this.key, payload.data));
        if (!value.isEmpty()) {
            double reading = NumberUtils.toDouble(value.get());
            this.times.withValue((double) payload.timestamp);
            this.values.withValue(reading);
            if (reading < this.min.value) {
                this.min.value = reading;
            }
            if (reading > this.max.value) {
                this.max.value = reading;
            }
        }
        return Unit.INSTANCE;
    }
}
