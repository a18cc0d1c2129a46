/*
 * Adds to the given JToolBar a new NonFocusButton built from the tab adder's icon source, and
 * returns Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JToolBar;

public final class ToolbarAddAction extends AbstractFunction implements Serializable {
    public final TabAdder model;

    public ToolbarAddAction(TabAdder model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        // Values other than a JToolBar fail here with ClassCastException.
        JToolBar toolBar = (JToolBar) value;
        toolBar.add(new NonFocusButton(this.model.iconSource));
        return Unit.INSTANCE;
    }
}
