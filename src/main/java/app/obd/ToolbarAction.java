/*
 * Function that fills the JToolBar passed to it with the StatusPanel's select box, input field and
 * status label, in that order, with a separator between each. It sets the label's tooltip from the
 * current Labels2 text and returns Unit.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JToolBar;

public final class ToolbarAction extends AbstractFunction implements Serializable {
    public final StatusPanel actions;

    public ToolbarAction(final StatusPanel a) {
        super();
        this.actions = a;
    }

    @Override
    public final Object apply(final Object v1) {
        final JToolBar toolBar = (JToolBar)v1;
        toolBar.add(this.actions.selectBox);
        toolBar.addSeparator();
        toolBar.add(this.actions.inputField);
        toolBar.addSeparator();
        toolBar.add(this.actions.statusLabel);
        // The tooltip is read from the labels current at the moment of the call.
        this.actions.statusLabel.setToolTipText(Labels2.instance.current.getTablesPerSecondText());
        return (Object)Unit.instance;
    }
}
