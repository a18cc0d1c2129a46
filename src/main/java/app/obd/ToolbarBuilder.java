package app.obd;

import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JToolBar;

public final class ToolbarBuilder
        extends AbstractFunction
        implements Serializable {
    public final ToolbarModel model;

    public ToolbarBuilder(ToolbarModel model) {
        super();
        this.model = model;
    }

    /**
     * Adds, in this order, a flush button, a separator and a button built from the model action's
     * icon. The argument must be a JToolBar.
     */
    @Override
    public final Object apply(Object o) {
        JToolBar jToolBar = (JToolBar) o;
        Labels labels = Labels.INSTANCE;
        String text = labels.toolFlush.text();
        String shortText = labels.toolFlush.shortText();
        ImageIcon icon = Icons.INSTANCE.toolbar;
        ToolbarAction action = ActionFactory.createActionWithDescription(
                text,
                shortText,
                icon,
                new FlushActionHandler(this)
        );
        jToolBar.add(new NonFocusButton(action));
        jToolBar.addSeparator();
        jToolBar.add(new NonFocusButton(this.model.action.icon));
        return Unit.INSTANCE;
    }
}
