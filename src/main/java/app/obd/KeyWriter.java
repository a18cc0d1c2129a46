/*
 * Collects labels from responses in first-seen order: each reader result is turned into a label
 * with Labels2 and appended to sink only when key does not yet contain it.
 */
package app.obd;

import java.io.Serializable;

public final class KeyWriter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object data) {
        KeyedBytes response = (KeyedBytes) data;
        Option code = reader.compute(response);
        // A response whose reader result is empty is skipped. The key check before adding lets
        // sink receive each label once, and the function always returns UnitValue.
        if (!code.isEmpty()) {
            final LocalizedText text = (LocalizedText) code.get();
            final java.lang.String label = Labels2.instance.localize(text);
            if (!key.containsElement(label)) {
                SetOps.add(key, label);
                sink.append(label);
            }
        }
        return UnitValue.instance;
    }

    public KeyWriter(final ImmutableHashSet key, final ObjectArrayBuffer sink, final AbstractQuery reader) {
        this.key = key;
        this.sink = sink;
        this.reader = reader;
    }

    public final ImmutableHashSet key;
    public final ObjectArrayBuffer sink;
    public final AbstractQuery reader;
}
