/*
 * Publishes a viewport on paint. apply takes the paint parameters, reads the source's optional
 * viewport result, and hands any present viewport to a ViewportPublisher. The publisher is given
 * this action, with its index, flow and sink, together with the parameters.
 */
package app.obd;

import java.io.Serializable;

public final class SubscriptionAction extends AbstractFunction implements Serializable {
    public final HitTester source;
    public final int index;
    public final Option flow;
    public final BooleanHolder sink;

    public SubscriptionAction(HitTester source, int index, Option flow, BooleanHolder sink) {
        this.source = source;
        this.index = index;
        this.flow = flow;
        this.sink = sink;
    }

    @Override
    public final Object apply(Object readSign) {
        PaintParams params = (PaintParams) readSign;
        Option viewport = source.viewportResult;
        ViewportPublisher publisher = new ViewportPublisher(this, params);
        // If no viewport has been computed yet, the paint passes without publishing anything.
        if (!viewport.isEmpty()) {
            publisher.publish((Viewport) viewport.get());
        }
        return Unit.INSTANCE;
    }
}
