package app.obd;

import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JToolBar;

public final class ToolbarBuilder
        extends AbstractFunction
        implements Serializable {
    public final PanelBuilder model;

    public ToolbarBuilder(PanelBuilder model) {
        super();
        this.model = model;
    }

    /**
     * Adds, in this order, the Rescan button, a separator and the button of the panel's Open tab
     * action. The argument must be a JToolBar.
     */
    @Override
    public final Object apply(Object o) {
        JToolBar jToolBar = (JToolBar) o;
        Labels2 labels = Labels2.INSTANCE;
        String text = labels.current.getRescanText();
        String shortText = labels.current.getRescanModulesText();
        ImageIcon icon = IconSet.instance.refreshIcon;
        SendRequestAction action = ActionFactory.createAction(
                text,
                shortText,
                icon,
                new CallbackAdapter(this)
        );
        jToolBar.add(new NonFocusButton(action));
        jToolBar.addSeparator();
        jToolBar.add(new NonFocusButton(this.model.panel.refreshAction));
        return Unit.INSTANCE;
    }
}
