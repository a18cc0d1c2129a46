package app.obd;

import java.io.Serializable;

/**
 * Runnable action that opens a graph of the owning menu's target.
 */
public final class ScanAction extends BaseSupplier implements Serializable {
    public final ObdMenu menu;

    @Override
    public void run() {
        ReportBuilder builder = new DefaultReportBuilder(false);
        builder.detailed = true;
        // A detailed report is built from the owner's target. The graph opens only when the build
        // yields a value; otherwise the action does nothing.
        Option target = builder.build(this.menu.menuBar.context, true).toOption();
        if (!target.isEmpty()) {
            DescribedValue value = (DescribedValue) target.get();
            new SmartGraphFrame(value).execute();
        }
        else {
            return;
        }
    }

    @Override
    public Object call() {
        ReportBuilder builder = new DefaultReportBuilder(false);
        builder.detailed = true;
        Option target = builder.build(this.menu.menuBar.context, true).toOption();
        if (!target.isEmpty()) {
            DescribedValue value = (DescribedValue) target.get();
            // This does the same work as execute and then always returns Unit.INSTANCE.
            new SmartGraphFrame(value).execute();
        }
        return Unit.INSTANCE;
    }

    public ScanAction(ObdMenu obdMenu) {
        this.menu = obdMenu;
    }
}
