/*
 * Menu action that opens an enlarged diagnostics picker on the menu bar's context. If something is
 * chosen, it opens a graph window for the first choice. run and call perform the same steps; call
 * also returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ScanAction extends BaseSupplier implements Serializable {
    public final ObdMenu menu;

    @Override
    public void run() {
        ListPicker builder = new DiagnosticsReport(false);
        // Set before show so that the picker opens in its enlarged form.
        builder.enlarged = true;
        // headOption keeps only the first selected entry; closing the picker with no selection
        // gives an empty option and opens no window.
        Option target = builder.show(this.menu.menuBar.context, true).headOption();
        if (!target.isEmpty()) {
            // The selected entry must be a DescribedValue, or this cast throws.
            DescribedValue value = (DescribedValue) target.get();
            new SmartGraphFrame(value).showWindow();
        }
        else {
            return;
        }
    }

    @Override
    public Object call() {
        ListPicker builder = new DiagnosticsReport(false);
        builder.enlarged = true;
        Option target = builder.show(this.menu.menuBar.context, true).headOption();
        if (!target.isEmpty()) {
            DescribedValue value = (DescribedValue) target.get();
            new SmartGraphFrame(value).showWindow();
        }
        return Unit.INSTANCE;
    }

    public ScanAction(ObdMenu obdMenu) {
        this.menu = obdMenu;
    }
}
