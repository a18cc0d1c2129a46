/*
 * Deferred action that writes a fixed string into the target report's text component; run and
 * apply do the same work, and apply also returns Unit for function-style callers.
 */
package app.obd;

import java.io.Serializable;

public final class TextUpdate extends BaseSupplier implements Serializable {
    public final ReportTask target;
    public final String text;

    public TextUpdate(ReportTask analysisReport, String str) {
        this.target = analysisReport;
        this.text = str;
    }

    @Override
    public final void run() {
        this.target.model.logArea.setText(this.text);
    }

    @Override
    public final Object call() {
        this.target.model.logArea.setText(this.text);
        return Unit.INSTANCE;
    }
}
