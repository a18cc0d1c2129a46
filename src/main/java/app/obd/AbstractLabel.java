/*
 * Base class that carries a LocalizedText built from English and Russian strings and prints that
 * label's text field.
 */
package app.obd;

public abstract class AbstractLabel {
    public final LocalizedText label;

    public AbstractLabel(String en, String ru) {
        this.label = new LocalizedText(en, ru);
    }

    @Override
    public final String toString() {
        return this.label.text;
    }
}
