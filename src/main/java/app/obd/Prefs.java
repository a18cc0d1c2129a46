/*
 * Holds shared history settings: a persisted csvTime preference, defaulting to 0, under a fixed
 * user preferences node, and an ISO timestamp format. The constructor sets that format to UTC,
 * matching its literal Z suffix.
 */
package app.obd;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.prefs.Preferences;

public final class Prefs {
    public static Prefs INSTANCE;
    public final PreferenceProperty timePrefs;
    public final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    static {
        new Prefs();
    }

    public Prefs() {
        INSTANCE = this;
        this.timePrefs = new PreferenceProperty(Preferences.userRoot().node("/com/example/szviewer/pc/ui/history/panel"), "csvTime", 0);
        this.isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
