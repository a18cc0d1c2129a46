/*
 * The X-Y window's axis button: opens the parameter picker on the current choice, and a parameter
 * picked becomes the axis, is remembered for the history's file and replots the window.
 */
package app.obd;

import java.io.Serializable;

public final class ProcessAction extends BaseSupplier implements Serializable {
    public final DeviceAction device;

    public ProcessAction(DeviceAction device) {
        this.device = device;
    }

    @Override
    public final void run() {
        SmartGraphFrame frame = this.device.context;
        Option picked = new SignalResolver(frame.controller, this.device.selectedDevice).show(frame, true).headOption();
        // Cancel keeps the axis as it was.
        if (picked.isEmpty()) {
            return;
        }
        this.device.setSelectedDevice(picked);
        if (frame.session instanceof CachedFile) {
            new SettingStore(frame.xAxisSelector.selectedDevice, frame.yAxisSelector.selectedDevice).apply(((CachedFile) frame.session).file.getName());
        }
        frame.renderPlot();
    }
}
