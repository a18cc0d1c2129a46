/*
 * Forwards a row index to the owner's table peer and adds that single row, from i to i, to the
 * selection. apply first converts its argument with NumberUtils.toInt and returns
 * Unit.INSTANCE.
 */
package app.obd;

import java.io.Serializable;

public final class RowSelectListener extends ValueSetterBase implements Serializable {
    public final ByteListRunnable owner;

    public RowSelectListener(ByteListRunnable rowSelectionSync) {
        this.owner = rowSelectionSync;
    }

    @Override
    public void writeValue(int i) {
        this.owner.owner.source.addRowSelectionInterval(i, i);
    }

    @Override
    public Object apply(Object obj) {
        int i = NumberUtils.toInt(obj);
        this.owner.owner.source.addRowSelectionInterval(i, i);
        return Unit.INSTANCE;
    }
}
