/*
 * Closes one module tab, from its close button or a middle click on its label.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

public final class TabCloseAction implements ActionListener {
    public final TabsPanel owner;
    public final JComponent tab;

    public TabCloseAction(TabsPanel owner, JComponent tab) {
        this.owner = owner;
        this.tab = tab;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.owner.closeTab(this.tab);
    }
}
