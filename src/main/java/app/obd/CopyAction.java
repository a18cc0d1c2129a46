/*
 * Deferred copy command: run and call both invoke the owner's copy, and call returns Unit as its
 * result.
 */
package app.obd;

import java.io.Serializable;

public final class CopyAction extends BaseSupplier implements Serializable {
    public final EditActions owner;

    @Override
    public final void run() {
        this.owner.copy();
    }

    @Override
    public final Object call() {
        this.owner.copy();
        return UnitValue.INSTANCE;
    }

    public CopyAction(EditActions editActions) {
        this.owner = editActions;
    }
}
