/*
 * Binds one typed value to a key in a Preferences node. The class of the default decides the type:
 * Boolean, String and Integer use the matching get and put calls, and any other type throws a
 * match error. The constructor loads the stored value or falls back to the default. setValue
 * writes to storage only when the new value differs from the cached one, and then updates the
 * cache.
 */
package app.obd;

import java.util.prefs.Preferences;

// Property which value is stored in preferences
// provides default which is used if no one found in storage
public final class PreferenceProperty {
    // Storage
    public final Preferences preferences;
    // Key in the storage
    public final String key;
    // Default value of the property
    public final Object defaultValue;
    // Value of the property
    public Object value;

    public PreferenceProperty(Preferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, NumberUtils.toBoolean(defaultValue));
        } else if (defaultValue instanceof String) {
            value = preferences.get(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, NumberUtils.toInt(defaultValue));
        } else {
            // A default of another type throws here. A null default fails every instanceof test
            // and then throws NullPointerException on toString.
            throw ErrorFactory.matchError(Messages.instance, defaultValue.toString());
        }
    }

    public final void setValue(Object value) {
        // The write is skipped when the value is the same reference or compares equal. Numbers and
        // characters go through NumberUtils, and everything else uses equals. A null cached value
        // is always replaced.
        if (!(this.value != value ? (this.value != null ? (this.value instanceof Number ? NumberUtils.numberEquals((Number)this.value, value) : (this.value instanceof Character ? NumberUtils.charEquals((Character)this.value, value) : this.value.equals(value))) : false) : true)) {
            if (defaultValue instanceof Boolean) {
                preferences.putBoolean(key, NumberUtils.toBoolean(value));
            } else if (defaultValue instanceof String) {
                // The new value is cast to the type of the default, so a value of another type
                // fails before anything is stored.
                preferences.put(key, (String) value);
            } else if (defaultValue instanceof Integer) {
                preferences.putInt(key, NumberUtils.toInt(value));
            } else {
                throw ErrorFactory.matchError(Messages.instance, defaultValue.toString());
            }
            // The cache is updated only after the put succeeds, so a failing write leaves the old
            // value in place.
            this.value = value;
        }
    }
}
