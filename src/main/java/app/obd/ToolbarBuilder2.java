/*
 * Fills a given JToolBar with a back button, a separator and a forward button, all NonFocusButtons
 * bound to the actions of the model's panel.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JToolBar;

public final class ToolbarBuilder2 extends AbstractFunction implements Serializable {
    public final ScrollPaneAdder model;
    
    @Override
    public final Object apply(Object toolBar) {
        ((JToolBar)toolBar).add(new NonFocusButton(model.panel.connectButton));
        ((JToolBar)toolBar).addSeparator();
        ((JToolBar)toolBar).add(new NonFocusButton(model.panel.disconnectButton));
        // The toolbar is changed in place, so nothing useful is returned.
        return Unit.INSTANCE;
    }
    
    public ToolbarBuilder2(ScrollPaneAdder model) {
        super();
        this.model = model;
    }
}
