/*
 * Hands the stored action to the owner's source through setRows; run and apply do the same thing,
 * and apply also returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class ActionRunnable extends VoidFunction0Base implements Serializable {

    public final SwingInvoker owner;
    public final CollectionView2 action;

    public ActionRunnable(SwingInvoker owner, CollectionView2 action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        owner.source.setRows(action);
    }

    @Override
    public final Object apply() {
        owner.source.setRows(action);
        return UnitValue.UNIT;
    }
}
