/*
 * Returns an analysis panel to its idle state after work ends. It marks the panel idle, re-enables
 * both controls, puts back the content's default cursor and stops the progress indicator. get runs
 * this and returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class EnableControlsTask extends BaseSupplier implements Serializable {
    public final AnalysisReport report;

    @Override
    public final void run() {
        ControlPanel panel = this.report.panel;
        panel.idle = true;
        panel.primaryControl.setEnabled(true);
        this.report.panel.secondaryControl.setEnabled(true);
        ControlPanel current = this.report.panel;
        current.content.setCursor(current.defaultCursor);
        this.report.panel.progress.stop();
    }

    @Override
    public final Object call() {
        this.run();
        return Unit.INSTANCE;
    }

    public EnableControlsTask(AnalysisReport report) {
        super();
        this.report = report;
    }
}
