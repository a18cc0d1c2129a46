/*
 * History > View history...: the user picks a saved file or a session in memory, and it opens in
 * the history window with a table tab and a graph tab.
 */
package app.obd;

import java.io.Serializable;

public final class ViewHistoryAction extends BaseSupplier implements Serializable {
    public final ObdMenu menu;

    public ViewHistoryAction(ObdMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        ListPicker picker = new DiagnosticsReport(false);
        picker.enlarged = true;
        Option picked = picker.show(this.menu.menuBar.context, true).headOption();
        if (!picked.isEmpty()) {
            DescribedValue history = (DescribedValue) picked.get();
            Sink[] tabs = {new DataTablePanel(history), new GraphPanel2(history)};
            new MainFrame(history, (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(tabs))).refresh();
        }
    }
}
