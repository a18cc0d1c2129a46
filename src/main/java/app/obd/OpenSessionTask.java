/*
 * Shown while a Module Info read runs: the refresh action is off and the text area shows the wait
 * cursor until UpdateTextTask puts the result in.
 */
package app.obd;

import java.awt.Cursor;
import java.io.Serializable;

public final class OpenSessionTask extends BaseSupplier implements Serializable {
    public final LogExporter owner;

    public OpenSessionTask(LogExporter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.session.refreshButton.setEnabled(false);
        this.owner.session.textArea.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
}
