/*
 * Task bound to a PowerSteeringOwner that resets the caret of the owner's panel text area. run
 * does this with no result, and call does the same and returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class FlushAction2 extends BaseSupplier implements Serializable {
    public final PowerSteeringOwner owner;

    public FlushAction2(PowerSteeringOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        CaretHelper.resetCaret(owner.panel.textArea);
    }

    @Override
    public final Object call() {
        CaretHelper.resetCaret(owner.panel.textArea);
        return Unit.INSTANCE;
    }
}
