/*
 * Module Info of an OBD-II module on CAN: the same mode 09 information and mode 06 results as on
 * the K-line (ObdDevice3 reads them), owned by the CAN module's Obd2Frame. The toggle is the
 * "Fast CAN" setting the supported PIDs were read with.
 */
package app.obd;

public final class CanObdProtocol extends TransformStep {
    public final ToggleSource toggle;
    public final Obd2Frame frame;
    public final ObdDevice3 reader;

    public CanObdProtocol(ToggleSource toggle, Obd2Frame frame) {
        this.toggle = toggle;
        this.frame = frame;
        this.reader = new ObdDevice3(new Obd2KLineTransport(frame.key, frame.data));
    }

    @Override
    public final Owner createKind() {
        return this.frame;
    }

    @Override
    public final String getTitle() {
        return this.reader.getTitle();
    }

    @Override
    public final ByteList createFilter(ValueTransform transform) {
        return this.reader.createFilter(transform);
    }

    @Override
    public final ObjectArrayBuffer createSeries() {
        return this.reader.createSeries();
    }

    @Override
    public final ObjectArrayBuffer createSeries(ValueTransform transform) {
        return this.reader.createSeries(transform);
    }

    @Override
    public final ObjectArrayBuffer resolve(ValueTransform transform) {
        return this.reader.resolve(transform);
    }
}
