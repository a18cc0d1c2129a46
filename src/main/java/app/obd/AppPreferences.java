/*
 * Singleton, created on class load, holding one per-user java.util.prefs Preferences node at a
 * fixed absolute path.
 */
package app.obd;

import java.util.prefs.Preferences;

public final class AppPreferences {
    public static AppPreferences instance;

    static {
        new AppPreferences();
    }

    public AppPreferences() {
        instance = this;
        prefs = Preferences.userRoot().node("/com/example/szviewer/pc");
    }

    public final Preferences prefs;
}
