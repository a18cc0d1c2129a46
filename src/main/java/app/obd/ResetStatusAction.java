/*
 * Restores the report output after a task. It puts the given text into the text area, re-enables
 * submit, and puts back the saved cursor.
 */
package app.obd;

import java.io.Serializable;

public final class ResetStatusAction extends BaseSupplier implements Serializable {

    public final ReportTask owner;
    public final String text;

    public ResetStatusAction(ReportTask owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        owner.output.textArea.setText(text);
        owner.output.submitButton.setEnabled(true);
        owner.output.textArea.setCursor(owner.output.textCursor);
    }

    @Override
    public Object call() {
        // The Supplier form runs the same steps and yields Unit, so callers that expect a value
        // can use it.
        run();
        return Unit.INSTANCE;
    }
}
