/*
 * Converts timed payloads into numeric samples and appends them to a shared buffer, tagging each
 * sample with a fixed series index and the payload's timestamp.
 */
package app.obd;

import java.io.Serializable;

public final class ValueCollector extends AbstractFunction implements Serializable {
    public final ObjectArrayBuffer target;
    public final DeltaEncoder key;
    public final FormattedNumberSource sink;
    public final int index;

    @Override
    public final Object apply(Object object) {
        TimedPayload timedPayload = (TimedPayload) object;
        // The payload bytes are paired with the encoder key so the sink can evaluate them.
        KeyedBytes keyedBytes = new KeyedBytes(this.key, timedPayload.data);
        Option value = this.sink.evaluate(keyedBytes);
        // An empty evaluation appends nothing, so the buffer can hold fewer samples than the
        // number of payloads received.
        if (!value.isEmpty()) {
            double d = NumberUtils.toDouble(value.get());
            this.target.append(new Sample(timedPayload.timestamp, this.index, d));
        }
        return Unit.INSTANCE;
    }

    public ValueCollector(ObjectArrayBuffer objectArrayBuffer, int n, DeltaEncoder deltaEncoder, FormattedNumberSource formattedNumberSource) {
        this.target = objectArrayBuffer;
        this.index = n;
        this.key = deltaEncoder;
        this.sink = formattedNumberSource;
    }
}
