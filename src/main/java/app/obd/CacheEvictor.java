/*
 * Drops the remembered axes (HistoryPreferences keys "x.<file>" and "y.<file>") of files that are
 * no longer in the saved folder.
 */
package app.obd;

import java.util.Arrays;

public final class CacheEvictor {
    public final Object[] fileNames;

    public CacheEvictor(Object[] fileNames) {
        this.fileNames = fileNames;
    }

    public final void add(String key) {
        // The axis prefix is two characters long.
        if (key.length() < 2 || !Arrays.asList(this.fileNames).contains(key.substring(2))) {
            HistoryPreferences.instance.prefs.remove(key);
        }
    }
}
