/*
 * When run, this task writes the outcome of a clear into the owner's page label and shows it. run
 * returns Unit, so the task can serve as a value-returning supplier.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JLabel;

public final class LabelUpdateTask extends BaseSupplier implements Serializable {

    public final StatusListener outer;
    public final String text;

    public LabelUpdateTask(StatusListener outer, String text) {
        super();
        this.outer = outer;
        this.text = text;
    }

    @Override
    public final void run() {
        JLabel refresher = this.outer.owner.pageLabel;
        // An empty text (no error) selects the localized cleared text; either choice is joined
        // with a space.
        Object locationValue = (this.text.isEmpty())
            ? Labels2.instance.current.getDtcClearedText()
            : this.text;
        refresher.setText(Strings.concatPair(locationValue, " "));
        refresher.setVisible(true);
    }

    @Override
    public final Object call() {
        run();
        return Unit.instance;
    }
}
