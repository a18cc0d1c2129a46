/*
 * A SourceCatalogBase singleton labelled with the shared empty label, built at class load, whose
 * emptyResult returns the DefaultUnits.INSTANCE captured by the constructor.
 */
package app.obd;

public final class DefaultSourceCatalog extends SourceCatalogBase {

    public final HexDumper source;

    public final HexDumper emptyResult() {
        return this.source;
    }

    public DefaultSourceCatalog() {
        super(CommonLabels.INSTANCE.EMPTY);
        INSTANCE = this;
        this.source = DefaultUnits.INSTANCE;
    }

    public static DefaultSourceCatalog INSTANCE;

    static {
        new DefaultSourceCatalog();
    }
}
