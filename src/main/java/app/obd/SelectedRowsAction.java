package app.obd;

import java.io.Serializable;

/**
 * Open tab: opens (or selects) a tab for each module selected in the modules table.
 */
public final class SelectedRowsAction extends AbstractFunction implements Serializable {
    public final ParameterPanel panel;

    public SelectedRowsAction(ParameterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final Object apply(Object eventBus) {
        ObjectArrayBuffer modules = new ObjectArrayBuffer(16);
        for (int row : this.panel.list.getSelectedRows()) {
            // Column 0 holds the module's StatusLine, as for a double-click.
            Object cell = this.panel.model.getValueAt(row, 0);
            if (cell instanceof StatusLine) {
                modules.add(((StatusLine) cell).header);
            }
        }
        this.panel.context.selectTab((EmptyHolder3) eventBus, modules, DefaultOpenMode.instance);
        return Unit.INSTANCE;
    }
}
