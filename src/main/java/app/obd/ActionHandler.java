/*
 * Swing action that runs the task of its RunnableAction2 only when the SourceWrapper reports at
 * least one id; with an empty id array a click does nothing. The getClass() calls only check that
 * the two singletons are set.
 */
package app.obd;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ActionHandler extends AbstractAction {
    public final SourceWrapper field_commandsFactory;

    public final RunnableAction2 field_commandsHeader;

    public ActionHandler(SourceWrapper iCommandFactory, RunnableAction2 runnableAction2) {
        this.field_commandsFactory = iCommandFactory;
        this.field_commandsHeader = runnableAction2;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        CoreConfig config = CoreConfig.INSTANCE;
        int[] ids = this.field_commandsFactory.getSelectedIndices();
        config.getClass();
        SharedHolder.instance.getClass();
        if (ids.length != 0) {
            this.field_commandsHeader.run();
        }
    }
}
