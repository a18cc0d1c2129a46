/*
 * Appends a blank line and the current Labels2 text from getTerminatedText to the log text area of
 * the owning LogExporter's session; call runs the same step and returns UnitValue.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class ReportRefresher extends BaseSupplier implements Serializable {
    public final LogExporter owner;

    public ReportRefresher(LogExporter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StringBuilder strb = StringBuilders.create("", 16);
        strb.append(String.valueOf(this.owner.session.textArea.getText()));
        strb.append("\n\n");
        strb.append(String.valueOf(Labels2.INSTANCE.current.getTerminatedText()));
        String text = strb.toString();
        this.owner.session.textArea.setText(text);
        LogPanel session = this.owner.session;
        // The stored textCursor is put back on the area after the text is replaced.
        session.textArea.setCursor(session.textCursor);
    }

    @Override
    public final Object call() {
        run();
        return UnitValue.INSTANCE;
    }
}
