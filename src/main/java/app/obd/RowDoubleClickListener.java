/*
 * On a double click, finds the table row under the pointer and asks the owner's handler to show
 * that row's page; other click counts and clicks outside any row are ignored.
 */
package app.obd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public final class RowDoubleClickListener extends MouseAdapter {
    public final ClickHandlerFunction owner;
    public final ObjectWrapper table;

    public RowDoubleClickListener(ClickHandlerFunction owner, ObjectWrapper table) {
        this.owner = owner;
        this.table = table;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() != 2) return;
        int row = table.rowAtPoint(e.getPoint());
        // -1 means no row lies under the point.
        if (row == -1) return;

        // The handler runs on the event thread only, as the button does.
        EdtHolder.INSTANCE.getEventBus();
        owner.handler.showPage(row);
    }
}
