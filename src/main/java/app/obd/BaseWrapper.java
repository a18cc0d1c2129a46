/*
 * Abstract number source that passes its localized text straight to its parent.
 */
package app.obd;

public abstract class BaseWrapper extends FormattedNumberSource {

    public BaseWrapper(LocalizedText text) {
        super(text);
    }
}
