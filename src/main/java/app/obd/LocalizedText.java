package app.obd;

import java.io.Serializable;

/**
 * A text in English and Russian. Which one shows follows the current language: Labels2.localize
 * picks it.
 */
public class LocalizedText implements Serializable {
    public final String english;
    public final String russian;
    // Shorter names that many callers read the same texts by.
    public final String en;
    public final String ru;

    public LocalizedText(String english, String russian) {
        this.english = english;
        this.russian = russian;
        this.en = english;
        this.ru = russian;
    }

    /**
     * Appends the same suffix to both texts.
     */
    public final LocalizedText suffixed(String suffix) {
        return new LocalizedText(this.english + suffix, this.russian + suffix);
    }

    /**
     * Appends each text of other to the text of the same language.
     */
    public final LocalizedText concat(LocalizedText other) {
        return new LocalizedText(this.english + other.english, this.russian + other.russian);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedText)) {
            return false;
        }
        LocalizedText that = (LocalizedText) other;
        return this.english.equals(that.english) && this.russian.equals(that.russian);
    }

    public int hashCode() {
        return this.english.hashCode() * 31 + this.russian.hashCode();
    }
}
