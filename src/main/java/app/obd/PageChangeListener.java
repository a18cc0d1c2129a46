/*
 * A Swing change listener that runs its action on every change of a tabbed pane's selection.
 */
package app.obd;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class PageChangeListener implements ChangeListener {
    public final FontHintsBase action;

    public PageChangeListener(FontHintsBase action) {
        this.action = action;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        this.action.run();
    }
}
