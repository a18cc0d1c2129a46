/*
 * A zoom request of a chart panel (index = steps, flow = the cursor point). apply takes the chart's
 * snapshot, reads the source's optional viewport result, and hands any present viewport to a
 * ZoomFunction. The zoom is given
 * this action, with its index, flow and sink, together with the parameters.
 */
package app.obd;

import java.io.Serializable;

public final class SubscriptionAction extends AbstractFunction implements Serializable {
    public final ChartSelector source;
    public final int index;
    public final Option flow;
    public final BooleanHolder sink;

    public SubscriptionAction(ChartSelector source, int index, Option flow, BooleanHolder sink) {
        this.source = source;
        this.index = index;
        this.flow = flow;
        this.sink = sink;
    }

    @Override
    public final Object apply(Object readSign) {
        ChartSnapshot params = (ChartSnapshot) readSign;
        Option viewport = source.viewportResult;
        ZoomFunction publisher = new ZoomFunction(this, params);
        // If no viewport has been computed yet, the paint passes without publishing anything.
        if (!viewport.isEmpty()) {
            publisher.apply((GraphPanelRenderer) viewport.get());
        }
        return Unit.INSTANCE;
    }
}
