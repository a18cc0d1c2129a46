/*
 * Computes a query on a KeyedBytes input, localizes the resulting text and looks that string up in
 * the ChainedHashMap. An empty query result yields NoneValue without touching the map.
 */
package app.obd;

import java.io.Serializable;

public final class LookupMapping extends AbstractFunction implements Serializable {
    public final AbstractQuery source;
    public final ChainedHashMap lookup;

    /**
     * The outer handler argument is accepted but not stored.
     */
    public LookupMapping(MessageHandlerFunction outer, AbstractQuery q, ChainedHashMap chainedHashMap) {
        this.source = q;
        this.lookup = chainedHashMap;
    }

    @Override
    public Object apply(Object obj) {
        KeyedBytes kb = (KeyedBytes) obj;
        Option raw = this.source.compute(kb);
        if (!raw.isEmpty()) {
            return this.lookup.get(LabelLocalizer.instance.localize((LocalizedText) raw.get()));
        }
        return NoneValue.instance;
    }
}
