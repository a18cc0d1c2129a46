/*
 * Shows the parameters chosen in the history window in one of its tabs.
 */
package app.obd;

import java.io.Serializable;

public final class PairConsumer extends AbstractFunction implements Serializable {
    public final MainFrame frame;

    public PairConsumer(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final Object apply(Object tab) {
        ((Sink) tab).refresh(this.frame.collector, this.frame.currentResult);
        return Unit.INSTANCE;
    }
}
