/*
 * A task that, when run or called, takes the first plot in the panel's plots list, if there is
 * one, and passes 1 and NoneValue.instance to its addPoint. Nothing happens when the list is
 * empty, and call also returns Unit.
 */
package app.obd;

import java.io.Serializable;

public final class ShutdownTask extends BaseSupplier implements Serializable {
    public final GraphPanel2 axis;

    public ShutdownTask(GraphPanel2 axis) {
        super();
        this.axis = axis;
    }

    @Override
    public final void run() {
        final Option listOption = this.axis.plots.headOption();

        if (!listOption.isEmpty()) {
            ((GraphPanel)listOption.get()).addPoint(1, NoneValue.instance);
        }
    }

    @Override
    public final Object call() {
        final Option panelOption = this.axis.plots.headOption();
        if (!panelOption.isEmpty()) {
             ((GraphPanel)panelOption.get()).addPoint(1, NoneValue.instance);
        }
       return Unit.INSTANCE;
    }
}
