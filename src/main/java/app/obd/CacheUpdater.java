/*
 * Feeds each payload of a history into the decoding state of its data id.
 */
package app.obd;

import java.io.Serializable;

public final class CacheUpdater extends AbstractFunction implements Serializable {
    public final CacheLookup lookup;

    public CacheUpdater(CacheLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Object apply(Object value) {
        TimedPayload payload = (TimedPayload) value;
        this.lookup.lookup(payload.tag).applyDelta(payload.data);
        return Unit.INSTANCE;
    }
}
