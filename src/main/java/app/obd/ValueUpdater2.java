/*
 * Shows a selection built from the frame's menu model and current result. A non-empty answer
 * becomes the frame's current result and is handed to each element of the frame's source through a
 * PairConsumer.
 */
package app.obd;

import java.io.Serializable;

public final class ValueUpdater2 extends BaseSupplier implements Serializable {
    public final MainFrame holder;

    public ValueUpdater2(MainFrame holder) {
        this.holder = holder;
    }

    public final void run() {
        var holder = this.holder;
        ByteList result = new BoundSequence(holder.menuModel, holder.currentResult).show(holder, false);
        // An empty answer leaves the frame's current result and source untouched.
        if (result.nonEmpty()) {
            var target = this.holder;
            target.currentResult = result;
            if (result.nonEmpty()) {
                target.source.forEach(new PairConsumer(target));
            }
        }
    }

    @Override
    public final Object call() {
        run();
        return Unit.INSTANCE;
    }
}
