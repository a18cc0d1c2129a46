/*
 * When run, this task rewrites the owner's refresher label and makes it active. run returns Unit,
 * so the task can serve as a value-returning supplier.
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
        JLabel refresher = this.outer.owner.refresher;
        // An empty text selects the localized empty text; any other text shows the owner's
        // pendingResult rather than text itself, and either choice is joined with a space.
        Object locationValue = (this.text.isEmpty())
            ? Labels2.instance.current.emptyText()
            : this.outer.owner.pendingResult;
        refresher.setText(Strings.concatPair(locationValue, " "));
        this.outer.owner.refresher.setActive(true);
    }

    @Override
    public final Object call() {
        run();
        return Unit.instance;
    }
}
