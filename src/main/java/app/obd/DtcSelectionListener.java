package app.obd;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps the results panel's DTC info action enabled only while a row of its table is selected.
 */
public final class DtcSelectionListener implements ListSelectionListener {
    public final ResultsPanel panel;

    public DtcSelectionListener(ResultsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event) {
        this.panel.refreshAction.setEnabled(this.panel.table.getSelectedRow() != -1);
    }
}
