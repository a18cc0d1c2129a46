/*
 * Module > Close tab (Ctrl+W): closes the selected module tab; the Modules tab stays.
 */
package app.obd;

import java.io.Serializable;

public final class CloseSelectedTab extends BaseSupplier implements Serializable {
    public final MainFrame2 window;

    public CloseSelectedTab(MainFrame2 window) {
        this.window = window;
    }

    @Override
    public final void run() {
        int index = this.window.chartView.tabPane.getSelectedIndex();
        if (index > 0) {
            this.window.chartView.removeAt(index);
        }
    }
}
