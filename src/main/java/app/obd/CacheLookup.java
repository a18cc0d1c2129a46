/*
 * The decoding state of one history: a DeltaEncoder per data id, fed with every payload of the
 * history (CacheUpdater), so that a parameter is read from a payload as it was while recording.
 */
package app.obd;

import java.util.HashMap;

public final class CacheLookup {
    public final HashMap<ValueNode, DeltaEncoder> encoders = new HashMap<>();

    public final synchronized DeltaEncoder lookup(ValueNode key) {
        return this.encoders.computeIfAbsent(key, k -> new DeltaEncoder());
    }
}
