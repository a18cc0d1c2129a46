/*
 * Deferred UI step that re-enables a LogPanel's refresh button and replaces its text area contents
 * with a fixed string; invoke runs it and returns VoidResult.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class EnableAndSetText extends BaseSupplier implements Serializable {
    public final LogPanel host;

    public final String text;

    public EnableAndSetText(LogPanel logPanel, String string) {
        this.host = logPanel;
        this.text = string;
    }

    @Override
    public final void run() {
        this.host.refreshButton.setEnabled(true);
        this.host.textArea.setText(this.text);
    }

    @Override
    public Object call() {
        run();
        return Unit.INSTANCE;
    }
}
