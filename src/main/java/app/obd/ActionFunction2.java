/*
 * Queues plotting work: applying this function to a LinearScale adds a new PlotTask, built from
 * the callback panel and that scale, to the host's plot list.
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
        // nothing is added to the list.
        host.plots.add(new PlotTask(callback, (LinearScale) scale));
        return Unit.INSTANCE;
    }
}
