/*
 * Module Info of an OBD-II module on CAN: the same mode 09 information as on the K-line
 * (ObdDevice3 reads it and the supported mode 06 ids), owned by the CAN module's Obd2Frame; mode
 * 06 records have the CAN layout (TestResultMapper). The toggle is the "Fast CAN" setting the
 * supported PIDs were read with.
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

    /**
     * Mode 06 on CAN: the supported monitor ids are read with 06 00, 06 20, ... (the id, then four
     * bytes of support bits, with no K-line FF byte) and kept by the reader; each id's records
     * (test, scaling, value, limits) go through TestResultMapper.
     */
    @Override
    public final ObjectArrayBuffer resolve(ValueTransform transform) {
        ObjectArrayBuffer results = new ObjectArrayBuffer(16);
        if (this.reader.cachedInfo.isEmpty()) {
            byte[] ids = RequestCodec.readBlocks(new ByteResponseMapper(this, new PacketEncoder3(transform)));
            this.reader.cachedInfo = new Description(CoreConfig.instance.toPayload(ids));
        }
        ((PrimitiveArray) this.reader.cachedInfo.get()).forEach(new TestResultMapper(this, transform, results));
        return results;
    }

    /** One row under a monitor's heading, "  name: value"; a message given for both shows once. */
    public static void appendMessage(LocalizedText name, LocalizedText value, ObjectArrayBuffer output) {
        LocalizedText row = name == value ? name : name.suffixed(": ").followedBy(value);
        output.append(new LocalizedText("  " + row.en, "  " + row.ru));
    }
}
