/*
 * Singleton built at class load. It takes the default registry's definition source, builds an
 * enumeration from a new ListOfDefs, and maps each entry through FirstEntry into the values field.
 */
package app.obd;

public final class EnumerationHolder {
    public static EnumerationHolder instance;
    public final Enumeration values;
    
    public EnumerationHolder() {
        instance = this;
        // RegistryHolder.defaults must be initialized first, and its source must be a Registry, or
        // the cast below throws.
        DefinitionSource source = RegistryHolder.defaults.source;
        ListOfDefs data = new ListOfDefs();
        this.values = ((Registry) source).build(data).map(new FirstEntry());
    }
    
    static {
        new EnumerationHolder();
    }
}
