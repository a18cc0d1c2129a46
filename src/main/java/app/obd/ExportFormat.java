/*
 * Base for an export format. Subclasses build a Swing panel for the dialog and write the data, and
 * the name defaults to CSV.
 */
package app.obd;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JToolBar;

public abstract class ExportFormat {

    public abstract JComponent createPanel(JFrame dialog, JToolBar left);

    public String getName() {
        return "CSV";
    }

    public abstract void export(CacheLookup lookup, ByteList data);
}
