/*
 * Singleton holding two string preferences, the tab addresses and the selected address, both under
 * one user preferences node with an empty default.
 */
package app.obd;

import java.util.prefs.Preferences;

public final class PreferenceStore {
    public static PreferenceStore instance;
    public final PreferenceProperty selectedAddressPref;
    public final PreferenceProperty tabAddressesPref;

    public PreferenceStore() {
        instance = this;
        // Preferences.node creates the node if it does not exist yet.
        Preferences node = Preferences.userRoot().node("/com/example/szviewer/pc/ui/tabs");
        this.tabAddressesPref = new PreferenceProperty(node, "tabAddresses", "");
        this.selectedAddressPref = new PreferenceProperty(node, "selectedAddress", "");
    }

    static {
        new PreferenceStore();
    }
}
