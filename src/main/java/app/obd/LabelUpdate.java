/*
 * Deferred action that, when run, sets the owning report task's text area to the task's title
 * followed by the stored text.
 */
package app.obd;

import java.io.Serializable;

public final class LabelUpdate extends BaseSupplier implements Serializable {
    public final ReportTask owner;
    public final String text;

    public LabelUpdate(ReportTask reportTask, String str) {
        this.owner = reportTask;
        this.text = str;
    }

    @Override
    public final void run() {
        CaretResetTextArea caretResetTextArea = this.owner.model.logArea;
        StringBuilder newBuilder = StringBuilders.newBuilder("", 16);
        newBuilder.append(this.owner.title);
        newBuilder.append(this.text);
        caretResetTextArea.setText(newBuilder.toString());
    }

    @Override
    public final Object call() {
        // compute runs the update for its side effect and returns Unit, so it can stand where a
        // value-returning supplier is expected.
        run();
        return Unit.instance;
    }
}
