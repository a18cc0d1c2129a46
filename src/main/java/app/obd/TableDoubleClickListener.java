/*
 * Opens a tab when a row of the owner's table is double-clicked. The clicked row is mapped to the
 * value in column 0 of the owner's table model. If that value is a StatusLine, the clicked column
 * picks an open mode, and the owner's session selects a tab for the line's header through the
 * EdtHolder event bus.
 */
package app.obd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public final class TableDoubleClickListener extends MouseAdapter {
    public final ListConfigurator owner;
    public final ObjectWrapper table;

    public TableDoubleClickListener(ListConfigurator owner, ObjectWrapper table) {
        this.owner = owner;
        this.table = table;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        // Only a click count of exactly 2 acts. Single and triple clicks fall through.
        if (e.getClickCount() == 2) {
            final int row = this.table.rowAtPoint(e.getPoint());
            // rowAtPoint gives -1 for a point below the last row, so a double-click on empty table
            // area does nothing.
            if (row != -1) {
                final Object at = this.owner.model.model.getValueAt(row, 0);
                if (at instanceof StatusLine) {
                    StatusLine cmd2 = (StatusLine) at;
                    TabsPanel session;
                    OptionBase selectedTabType;
                    // Column 2 picks OpenModeInfo and column 1 picks DtcOpenMode. Every other
                    // result, including column 0 and -1 for a point outside all columns, picks
                    // DefaultOpenMode.
                    switch (this.table.columnAtPoint(e.getPoint())) {
                        case 2: {
                            selectedTabType = OpenModeInfo.INSTANCE;
                            break;
                        }
                        case 1: {
                            selectedTabType = DtcOpenMode.INSTANCE;
                            break;
                        }
                        default: {
                            selectedTabType = DefaultOpenMode.instance;
                            break;
                        }
                    }
                    final EmptyHolder3 eventBus = EdtHolder.INSTANCE.getEventBus();
                    session = this.owner.model.context;
                    final EngineDescriptor header = cmd2.header;
                    // The header goes into a one-element list, so each double-click selects a tab
                    // for exactly one engine descriptor.
                    session.selectTab(eventBus, (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new EngineDescriptor[]{header})), selectedTabType);
                }
            }
        }
    }
}
