/*
 * Returns an analysis panel to its idle state after work ends. It marks the panel as showing a
 * result, re-enables both controls and puts back the content's default cursor. get runs
 * this and returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class EnableControlsTask extends BaseSupplier implements Serializable {
    public final ReportTask report;

    @Override
    public final void run() {
        ConnectionControl panel = this.report.model;
        panel.showsResult = true;
        panel.connectButton.setEnabled(true);
        this.report.model.disconnectButton.setEnabled(true);
        ConnectionControl current = this.report.model;
        current.logArea.setCursor(current.cursor);
    }

    @Override
    public final Object call() {
        this.run();
        return Unit.INSTANCE;
    }

    public EnableControlsTask(ReportTask report) {
        super();
        this.report = report;
    }
}
