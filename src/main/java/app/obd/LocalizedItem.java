/*
 * Base for items labelled by an English and Russian text pair.
 */
package app.obd;

public abstract class LocalizedItem {
    public final LocalizedText label;

    public LocalizedItem(String english, String russian) {
        this.label = new LocalizedText(english, russian);
    }
}
