/*
 * On the event thread: shows the number of requests one pass of the poll loop sends, in brackets
 * after the rate on the Data page's status label.
 */
package app.obd;

public final class CountUpdateTask extends AbstractFunction {
    public final DiagnosticsPanel panel;
    public final int count;

    public CountUpdateTask(DiagnosticsPanel panel, int count) {
        this.panel = panel;
        this.count = count;
    }

    @Override
    public final Object apply(Object context) {
        StatusPanel controls = this.panel.controls;
        controls.unitOpt = new Description(String.valueOf(this.count));
        controls.refreshLabel();
        return Unit.INSTANCE;
    }
}
