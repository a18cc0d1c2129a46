/*
 * Module Info of a Jeep module: its bus and the part number read with request 1A 87.
 */
package app.obd;

public final class StatusMessage extends AbstractSeries {
    public final TimedLabel label;

    public StatusMessage(TimedLabel label) {
        this.label = label;
    }

    @Override
    public final Owner createKind() {
        return this.label;
    }

    @Override
    public final String getTitle() {
        return this.label.text.isEmpty() ? "" : (String) this.label.text.get();
    }

    @Override
    public final ObjectArrayBuffer createSeries() {
        DiagnosticLog log = new DiagnosticLog();
        log.appendEntry(this.label.module.getBusName(), DeviceInfoFields.INSTANCE.busConnection);
        log.appendOptional(DeviceInfoFields.INSTANCE.modulePartNumber, this.label.text);
        return log.lines;
    }

    // the part number was read when the module was identified, so nothing is asked again
    @Override
    public final ObjectArrayBuffer createSeries(ValueTransform transform) {
        return createSeries();
    }
}
