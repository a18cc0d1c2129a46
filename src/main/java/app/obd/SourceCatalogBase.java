package app.obd;

/**
 * A reading that the module does not report: it never yields a value, so its rows stay blank.
 */
public abstract class SourceCatalogBase extends FormattedNumberSource {
    public SourceCatalogBase(LocalizedText name) {
        super(name);
    }

    @Override
    public final Option evaluate(KeyedBytes data) {
        return NoneValue.instance;
    }
}
