/*
 * General settings kept in the user's preferences.
 */
package app.obd;

import java.util.prefs.Preferences;

public final class UserSettings {
    public static UserSettings instance;
    /**
     * Pause between poll requests in milliseconds; 0 polls without a pause.
     */
    public final PreferenceProperty pollInterval;

    static {
        new UserSettings();
    }

    public UserSettings() {
        instance = this;
        Preferences preferences = Preferences.userRoot().node("/com/example/szviewer/pc/general");
        this.pollInterval = new PreferenceProperty(preferences, "pollInterval", 0);
    }
}
