package app.obd;

/**
 * The English and Russian name of a parameter; it reads and shows like any LocalizedText.
 */
public class LocalizedName extends LocalizedText {
    public LocalizedName(String english, String russian) {
        super(english, russian);
    }
}
