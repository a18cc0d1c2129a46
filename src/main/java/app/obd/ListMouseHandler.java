package app.obd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double-click on a row of the picker's table chooses it, as OK does.
 */
public final class ListMouseHandler extends MouseAdapter {
    public final SourceWrapper list;
    public final RunnableAction2 action;

    public ListMouseHandler(SourceWrapper list, RunnableAction2 action) {
        this.list = list;
        this.action = action;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        // Only a row of an item counts; the default row has none.
        if (e.getClickCount() == 2 && !((Option) new IndexLookupFunction(list.rows).apply(list.rowAtPoint(e.getPoint()))).isEmpty()) {
            action.run();
        }
    }
}
