/*
 * Holds the UI language: the English and Russian string sets, a persisted language preference, and
 * the current selection. localize uses the current selection to pick the matching text from a
 * LocalizedText.
 */
package app.obd;

import java.util.Locale;
import java.util.prefs.Preferences;

public final class Labels2 {
    public final PreferenceProperty languagePref;
    public final UiStrings[] languages;
    /**
     * The field is volatile, so a language change made on one thread is visible to other threads
     * calling localize.
     */
    public volatile UiStrings current;
    public static Labels2 instance;
    // The same object under the name other callers use.
    public static Labels2 INSTANCE;

    public final String localize(LocalizedText az) {
        UiStrings lang = this.current;
        // Any current value other than the Russian set, English included, yields the English text.
        if (RussianStrings.instance.equals(lang)) {
            return az.russian;
        }
        return az.english;
    }

    static {
        new Labels2();
    }

    public Labels2() {
        instance = this;
        INSTANCE = this;
        UiStrings en = ErrorSentinel.instance;
        RussianStrings ru = RussianStrings.instance;
        UiStrings[] all = new UiStrings[2];
        all[0] = en;
        all[1] = ru;
        languages = all;
        Preferences preferences = Preferences.userRoot().node("/com/example/szviewer/pc/general");
        languagePref = new PreferenceProperty(preferences, "Language", "");
        String prefValue = (String) languagePref.value;
        UiStrings stringsBase;
        // The preference holds the language code of the chosen set.
        Option langStrings = NoneValue.instance;
        for (UiStrings strings : all) {
            if (strings.getLanguageCode().equals(prefValue)) {
                langStrings = new Description(strings);
            }
        }
        // A stored preference wins only when it is non-empty and matches a set. Otherwise the
        // default locale decides, and it selects Russian only for the three-letter code "rus".
        if (langStrings instanceof Description && prefValue.length() != 0) {
            stringsBase = (UiStrings) ((Description) langStrings).value;
        } else {
            String code = Locale.getDefault().getISO3Language();
            if (code != null && code.equals("rus")) stringsBase = ru;
            else stringsBase = en;
        }
        current = stringsBase;
    }
}
