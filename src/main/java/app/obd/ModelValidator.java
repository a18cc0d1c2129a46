/*
 * PartCatalog's fallback when neither part number of a module is in the catalog: a present,
 * non-blank label is taken as the module's model name.
 */
package app.obd;

public final class ModelValidator {
    public static final ModelValidator instance = new ModelValidator();

    public Option validate(Option label) {
        if (label instanceof Description present && !String.valueOf(present.value).isBlank()) {
            return new Description(new NamedModel(String.valueOf(present.value)));
        }
        return NoneValue.instance;
    }
}
