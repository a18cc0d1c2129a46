/*
 * Keeps the history graphs on one time range: applying this function to a LinearScale, the new x
 * range of the callback panel, hands that range to every other plot of the host.
 */
package app.obd;

import java.io.Serializable;

public final class ActionFunction2 extends AbstractFunction implements Serializable {
    public final GraphPanel2 host;
    public final GraphPanel callback;

    public ActionFunction2(GraphPanel2 host, GraphPanel callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object scale) {
        // The cast throws ClassCastException for anything but a LinearScale, and in that case
        // no plot is changed.
        host.plots.forEach(new ChartUpdateFunction(callback, (LinearScale) scale));
        return Unit.INSTANCE;
    }
}
