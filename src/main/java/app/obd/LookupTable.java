package app.obd;

import java.util.HashMap;

/** Maker names by their three-letter part-number prefix; a prefix it does not hold gets the default. */
public final class LookupTable {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public final Object getOrElse(Object key, Object fallback) {
        return entries.containsKey(key) ? entries.get(key) : fallback;
    }
}
