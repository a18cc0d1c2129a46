/*
 * Swing change listener that, on every state change, asks the owner of the panel's model to
 * refresh; the event's own details are ignored.
 */
package app.obd;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class StateRefreshListener implements ChangeListener {
    public final TabPanel panel;

    @Override
    public final void stateChanged(ChangeEvent changeEvent) {
        this.panel.model.run();
    }

    public StateRefreshListener(TabPanel tabPanel) {
        this.panel = tabPanel;
    }
}
