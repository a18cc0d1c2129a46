/*
 * Function that lays out a parameter panel inside a BorderPanel: a toolbar whose builder refers
 * back to this function, the parameter list in a scroll pane, and a button row holding one button
 * bound to the panel's refresh action.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

public final class PanelBuilder extends AbstractFunction
    implements Serializable
{

    public final ParameterPanel panel;

    /**
     * The argument must be a BorderPanel, or the cast throws ClassCastException. The scroll pane
     * goes in the centre and the button row below it. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object obj)
    {
        BorderPanel panel1 = (BorderPanel)obj;
        ToolBarFactory toolbarfactory = ToolBarFactory.instance;
        ToolbarBuilder toolbarbuilder = new ToolbarBuilder(this);
        toolbarfactory.getClass();
        panel1.addNorth(ToolBarFactory.createToolBar(toolbarbuilder));
        JScrollPane scrollPane = new JScrollPane(panel.list);
        panel1.addCenter(scrollPane);
        CoreConfig config = CoreConfig.instance;
        JComponent[] btns = new JComponent[1];
        JComponent[] tmp = btns;
        tmp[0] = new JButton(panel.refreshAction);
        config.getClass();
        ObjectArrayWrapper payload = CoreConfig.ofArray(tmp);
        ButtonRowPanel panel2 = new ButtonRowPanel(payload);
        panel1.addSouth(panel2);
        return Unit.INSTANCE;
    }

    public PanelBuilder(ParameterPanel parameterPanel)
    {
        panel = parameterPanel;
    }
}
