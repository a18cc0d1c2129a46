package app.obd;

import java.io.Serializable;

/**
 * A text in English and Russian. Which one shows follows the current language: Labels2.localize
 * picks it.
 */
public class LocalizedText implements Serializable {
    public final String english;
    public final String russian;
    // Other names that callers read the same texts by.
    public final String en;
    public final String ru;
    public final String text;
    public final String first;
    public final String shortText;
    public final String second;
    public final String localized;
    public final String longText;

    public LocalizedText(String english, String russian) {
        this.english = english;
        this.russian = russian;
        this.en = english;
        this.ru = russian;
        this.text = english;
        this.first = english;
        this.shortText = english;
        this.second = russian;
        this.localized = russian;
        this.longText = russian;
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

    // The same joins under the names other callers use.
    public final LocalizedText plus(String suffix) {
        return this.suffixed(suffix);
    }

    public final LocalizedText append(String suffix) {
        return this.suffixed(suffix);
    }

    public final LocalizedText appendText(String suffix) {
        return this.suffixed(suffix);
    }

    public final LocalizedText withSuffix(String suffix) {
        return this.suffixed(suffix);
    }

    public final LocalizedText withSeparator(String suffix) {
        return this.suffixed(suffix);
    }

    public final LocalizedText plus(LocalizedText other) {
        return this.concat(other);
    }

    public final LocalizedText append(LocalizedText other) {
        return this.concat(other);
    }

    public final LocalizedText followedBy(LocalizedText other) {
        return this.concat(other);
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
