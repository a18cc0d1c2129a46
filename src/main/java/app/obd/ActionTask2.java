/*
 * Deferred cut command: run and call both invoke the owner's cut, and call returns Unit as its
 * result.
 */
package app.obd;

import java.io.Serializable;

public final class ActionTask2 extends BaseSupplier implements Serializable {
    public final EditActions owner;

    @Override
    public final void run() {
        this.owner.cut();
    }

    @Override
    public final Object call() {
        this.owner.cut();
        return Unit.INSTANCE;
    }

    public ActionTask2(EditActions editActions) {
        this.owner = editActions;
    }
}
