/*
 * A map that keeps what it once computed: getOrCompute returns the value stored under a key, or
 * builds it with the given function, stores it and returns it.
 */
package app.obd;

import java.util.HashMap;

public final class MutableCacheMap {
    public final HashMap<Object, Object> map = new HashMap<>();

    public final synchronized Object getOrCompute(Object key, FontHintsBase compute) {
        Object value = this.map.get(key);
        if (value == null) {
            value = compute.call();
            this.map.put(key, value);
        }
        return value;
    }

    public final synchronized void put(Object key, Object value) {
        this.map.put(key, value);
    }

    public final synchronized Option get(Object key) {
        Object value = this.map.get(key);
        return value == null ? NoneValue.instance : new Description(value);
    }
}
