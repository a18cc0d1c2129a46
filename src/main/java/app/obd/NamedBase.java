package app.obd;

/**
 * Adds nothing to NamedElement; the name is passed straight through.
 */
public abstract class NamedBase extends NamedElement {
    public NamedBase(LocalizedText name) {
        super(name);
    }
}
