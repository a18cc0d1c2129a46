/*
 * Swaps the X and Y device selections of a graph frame, logs the new pair when the session is
 * backed by a file, then redraws the plot. run does the work, and call runs it and returns
 * Unit.instance so the same task fits callers that expect a value.
 */
package app.obd;

import java.io.Serializable;

public final class DeferredReport extends BaseSupplier implements Serializable {
    public final SmartGraphFrame context;

    @Override
    public final void run() {
        SmartGraphFrame frame = this.context;
        DeviceAction xSelector = frame.xAxisSelector;
        Option tmp = xSelector.selectedDevice;
        // The old X selection is held in tmp before X is overwritten; without it both axes would
        // end up with Y's device.
        xSelector.setSelectedDevice(frame.yAxisSelector.selectedDevice);
        this.context.yAxisSelector.setSelectedDevice(tmp);

        SmartGraphFrame current = this.context;
        HistoryPreferences reporter = HistoryPreferences.instance;
        DescribedValue session = current.session;
        Option xValue = current.xAxisSelector.selectedDevice;
        Option yValue = current.yAxisSelector.selectedDevice;
        reporter.getClass();
        Option sessionName;
        // Only a CachedFile session yields a name, so any other session type skips logging but is
        // still re-rendered.
        if (session instanceof CachedFile) {
            CachedFile named = (CachedFile) session;
            sessionName = new Description(named.file.getName());
        } else {
            sessionName = NoneValue.instance;
        }
        SettingStore axes = new SettingStore(xValue, yValue);
        if (!sessionName.isEmpty()) {
            String name = (String) sessionName.get();
            SafeCallWrapper log = SafeCallWrapper.INSTANCE;
            LogWriteTask event = new LogWriteTask(axes, name);
            log.getClass();
            // Two log actions are built from the same axis pair and file name and passed to
            // SafeCallWrapper.wrap one after the other.
            SafeCallWrapper.wrap(event);
            SafeCallWrapper.wrap(new NamedLogAction(axes, name));
        }

        current.renderPlot();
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
