/*
 * Forwards a row index to the owner's table peer and adds that single row, from i to i, to the
 * selection. onValue first converts its argument with NumberUtils.toInt8 and returns
 * VoidValue.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class RowSelectListener extends ValueSetterBase implements Serializable {
    public final RowSelectionSync owner;

    public RowSelectListener(RowSelectionSync rowSelectionSync) {
        this.owner = rowSelectionSync;
    }

    @Override
    public void onIntValue(int i) {
        this.owner.table.peer.addRowSelectionInterval(i, i);
    }

    @Override
    public Object onValue(Object obj) {
        int i = NumberUtils.toInt8(obj);
        this.owner.table.peer.addRowSelectionInterval(i, i);
        return VoidValue.INSTANCE;
    }
}
