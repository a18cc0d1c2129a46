/*
 * Renders a ParameterDescriptor as localized text: for a matching request it fetches the source's
 * offset entry for key, runs the request's node on that entry plus unit's data, and localizes a
 * non-empty result; anything else gives an empty string.
 */
package app.obd;

import java.io.Serializable;

public final class LabelFormatter extends AbstractFunction implements Serializable
{
    public final TimestampFormatter source;
    public final ValueNode key;
    public final TimedPayload unit;

    public LabelFormatter(TimestampFormatter source, ValueNode key, TimedPayload unit)
    {
        super();
        this.source = source;
        this.key = key;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object candidate)
    {
        ParameterDescriptor request = (ParameterDescriptor) candidate;
        // Equality is null-aware: a null key matches only null data.
        if (!((key == null) ? (request.data == null) : key.equals(request.data)))
        {
            return "";
        }
        DeltaEncoder dataset = source.offset.lookup(key);
        Option out = request.node.compute(new KeyedBytes(dataset, unit.data));
        Option text = !out.isEmpty()
                ? new Description(Labels2.instance.localize((LocalizedText) out.get()))
                : NoneValue.instance;
        return (String) (!text.isEmpty() ? text.get() : "");
    }
}
