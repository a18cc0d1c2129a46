package app.obd;

/**
 * Adds nothing to FormattedNumberSource; the name is passed straight through.
 */
public abstract class NamedBase extends FormattedNumberSource {
    public NamedBase(LocalizedText name) {
        super(name);
    }
}
