/*
 * Fills the toolbar of a history window tab: the button that chooses the parameters again.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JToolBar;

public final class ToolBarHandler extends AbstractFunction implements Serializable {
    public final TabAdder owner;

    public ToolBarHandler(TabAdder owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object toolBar) {
        ((JToolBar) toolBar).add(new NonFocusButton(this.owner.iconSource));
        return Unit.INSTANCE;
    }
}
