package app.obd;

import java.io.Serializable;

/**
 * Swaps the x and y axis selectors and refreshes the frame. The swap is logged only when the
 * session is a NamedSession, under its source name.
 */
public final class DeferredReport extends BaseSupplier implements Serializable {
    public final SmartGraphFrame context;

    @Override
    public final void run() {
        SmartGraphFrame frame = this.context;
        FieldHolder xSelector = frame.xAxisSelector;
        // Keeps the old x value so the swap still works after x is overwritten.
        Option tmp = xSelector.value;
        xSelector.set(frame.yAxisSelector.value);
        this.context.yAxisSelector.set(tmp);

        SmartGraphFrame current = this.context;
        AxisSwapReporter reporter = AxisSwapReporter.instance;
        GraphSession session = current.session;
        Option xValue = current.xAxisSelector.value;
        Option yValue = current.yAxisSelector.value;
        reporter.getClass();
        Option sessionName;
        if (session instanceof NamedSession) {
            NamedSession named = (NamedSession) session;
            sessionName = new Description(named.source.getName());
        } else {
            sessionName = NoneValue.instance;
        }
        AxisPair axes = new AxisPair(xValue, yValue);
        if (!sessionName.isEmpty()) {
            String name = (String) sessionName.get();
            EventLog log = EventLog.instance;
            AxisSwapEvent event = new AxisSwapEvent(axes, name);
            log.getClass();
            EventLog.record(event);
            EventLog.record(new AxisSwapLogEntry(axes, name));
        }

        current.refresh();
    }

    @Override
    public final Object call() {
        this.run();
        return Unit.instance;
    }

    public DeferredReport(SmartGraphFrame context) {
        this.context = context;
    }
}
