/*
 * Shows the text in the owner session's text area, re-enables its refresh button and restores its
 * saved text cursor. call does the same and returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class UpdateTextTask extends BaseSupplier implements Serializable {
    public UpdateTextTask(LogExporter main, String text) {
       super();
       this.owner=main;
       this.text=text;
    }

    @Override
    public  void run() {
        owner.session.textArea.setText(text);
        owner.session.refreshButton.setEnabled(true);
        owner.session.textArea.setCursor(owner.session.textCursor);
    }

    @Override
    public  Object call() {
        run();
        return Unit.INSTANCE;
    }

	public final LogExporter owner;
    public final String text;
}
