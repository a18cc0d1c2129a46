/*
 * Turns a pair of a node query and a slot number into display text by decoding the fallback
 * payload. It flags text that differs from what the store previously held for that slot.
 */
package app.obd;

import java.io.Serializable;

public final class ValueFormatter2 extends AbstractFunction implements Serializable {
    public final RefreshAction store;
    
    public final ValueNode key;
    
    public final TimedPayload fallback;
    
    public ValueFormatter2(RefreshAction store, ValueNode key, TimedPayload fallback) {
        this.store = store;
        this.key = key;
        this.fallback = fallback;
    }
    
    @Override
    public Object apply(Object param) {
        Pair2 pair = (Pair2) param;
        if (pair != null) {
            final ValueNode k = this.key;
            final ValueNode node = ((ParameterDescriptor) pair.getFirst()).data;
            if (!(k == null ? node == null : k.equals(node))) {
                // A pair belonging to another node yields a single space.
                return " ";
            }
            DeltaEncoder encoder = this.store.request.lookup(this.key);
            encoder.applyDelta(this.fallback.data);
            Option opr1 = ((ParameterDescriptor) pair.getFirst()).node.compute(new KeyedBytes(encoder, this.fallback.data));
            Option opp1;
            if (!opr1.isEmpty()) {
                LocalizedText text = (LocalizedText) opr1.get();
                StringBuilder builder = StringBuilders.of("", 16);
                builder.append(String.valueOf(Labels2.instance.localize(text)));
                builder.append("");
                opp1 = new Description(builder.toString());
            } else {
                opp1 = NoneValue.INSTANCE;
            }
            // Missing decoded text becomes a dash.
            String optionValue = (String) (!opp1.isEmpty() ? opp1.get() : "-");
            Option holder = this.store.holder.lookup(pair.secondAsInt());
            Object result;
            Object previous;
            // Only a stored value that differs yields a flagged ConfigEntry: stored "10" and new
            // "12" give an entry with "12" twice and true. A first sighting or an equal value
            // returns the plain string.
            if (holder instanceof Description
                    && ((previous = ((Description) holder).value) == null ? optionValue != null : !previous.equals(optionValue))) {
                result = new ConfigEntry(optionValue, optionValue, true);
            } else {
                result = optionValue;
            }
            // The new text is always stored under its slot, so the next call compares against it.
            this.store.holder.putValue((long) pair.secondAsInt(), (Object) optionValue);
            return result;
        }
        // A null pair throws LookupException.
        throw new LookupException((Object) pair);
    }
}
