package app.obd;

import java.io.Serializable;

/**
 * Selects the rows of the given indices in the picker's table, on the event thread.
 */
public final class ByteListRunnable extends VoidFunction0Base implements Serializable {
    public final SwingInvoker owner;
    public final ByteList indices;

    public ByteListRunnable(SwingInvoker owner, ByteList indices) {
        this.owner = owner;
        this.indices = indices;
    }

    @Override
    public final void run() {
        // only the given rows stay selected
        owner.source.clearSelection();
        indices.forEach(new RowSelectListener(this));
    }

    @Override
    public final Object apply() {
        run();
        return UnitValue.UNIT;
    }
}
