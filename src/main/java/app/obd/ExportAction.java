/*
 * The export window's button: writes the history in the chosen format to a file.
 */
package app.obd;

import java.io.Serializable;

public final class ExportAction extends BaseSupplier implements Serializable {
    public final ExportFormat format;
    public final CacheLookup lookup;
    public final ByteList parameters;

    public ExportAction(ExportFormat format, CacheLookup lookup, ByteList parameters) {
        this.format = format;
        this.lookup = lookup;
        this.parameters = parameters;
    }

    @Override
    public final void run() {
        this.format.export(this.lookup, this.parameters);
    }
}
