package app.obd;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Swing action that runs its function each time it fires, handing it the event-thread context.
 */
public final class SendRequestAction extends AbstractAction {
    public final AbstractFunction action;

    public SendRequestAction(AbstractFunction action) {
        this.action = action;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.action.apply(EdtHolder.INSTANCE.getEventBus());
    }
}
