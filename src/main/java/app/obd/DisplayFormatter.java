/*
 * Builds one display line from an input frame by combining a gear counter, the active mode-switch
 * positions and the total ratio target, in the shape gear (modes) ratio. The constructor gathers
 * the three queries from TransmissionDataSet into a QuerySequence, which emptyResult returns.
 * compute decodes each part on its own and turns any unreadable part into the dash label, so it
 * always returns a Description.
 */
package app.obd;

public final class DisplayFormatter extends AbstractQuery {
    public final QuerySequence codec;

    public DisplayFormatter() {
        super(CommonLabels.INSTANCE.EMPTY);

        TransmissionDataSet dataSet = TransmissionDataSet.instance;
        OffsetScaling gearCounter = dataSet.gearCounter;
        EnumScaling modeSwitch = dataSet.modeSwitchPosition;
        SensorSpec ratioTarget = dataSet.totalRatioTarget;

        AbstractQuery[] queries = {gearCounter, modeSwitch, ratioTarget};
        ObjectArrayWrapper wrapped = CoreConfig.ofArray(queries);
        this.codec = SequenceConverter.convert(wrapped);
    }

    @Override
    public final HexDumper emptyResult() {
        return this.codec;
    }

    @Override
    public final Option compute(KeyedBytes input) {
        TransmissionDataSet dataSet = TransmissionDataSet.instance;

        SensorSpec ratioTarget = dataSet.totalRatioTarget;
        TwoByteReader reader = ratioTarget.sensorState;
        byte[] bytes = input.bytes;

        Option signal;
        // The ratio is a big-endian 16-bit value at offset and offset+1. It is read only when
        // offset+1 lies inside the frame and either BitCheck accepts offset or the key filter
        // contains offset+1. Otherwise the ratio part becomes empty.
        if (reader.offset + 1 >= bytes.length ||
                !BitCheck.isValidIndex(reader.offset, input.key.filter) &&
                        !input.key.filter.contains(NumberUtils.boxed(reader.offset + 1))) {
            signal = NoneValue.instance;
        } else {
            int i = bytes[reader.offset] & 0xff;
            int j = bytes[reader.offset + 1] & 0xff;
            // For example, bytes 0x01 and 0x2C give raw 300, and the value is then 300 * scale +
            // offset.
            double raw = (i << 8) + j;
            double value = raw * ratioTarget.scale + ratioTarget.offset;
            signal = new Description(value);
        }

        LocalizedText valueText;
        if (!signal.isEmpty()) {
            double value = NumberUtils.toDouble(signal.get());
            CommonLabels commonLabels = CommonLabels.INSTANCE;
            ValueFormatter.instance.getClass();
            // The same formatted string fills both language variants of the text.
            String sb = ValueFormatter.formatDecimal3(value);
            valueText = new LocalizedText(sb, sb);
        } else {
            valueText = CommonLabels.INSTANCE.DASH;
        }

        OffsetScaling gearCounter = dataSet.gearCounter;
        AbstractQuery gearQuery = gearCounter;
        Option gearSignal = gearCounter.compute(input);

        Option gearLabelled;
        if (!gearSignal.isEmpty()) {
            // The gear query's label is appended to a present gear value; an empty gear result
            // stays empty and becomes a dash below.
            gearLabelled = new Description(((LocalizedText) gearSignal.get()).append(gearQuery.label));
        } else {
            gearLabelled = NoneValue.instance;
        }

        LocalizedText gearText = (LocalizedText) (!gearLabelled.isEmpty() ? gearLabelled.get() : CommonLabels.INSTANCE.DASH);

        EnumScaling modeSwitch = dataSet.modeSwitchPosition;
        OneByteReader modeField = modeSwitch.buffer;
        PairLabelMapper mapper = new PairLabelMapper(modeSwitch);
        byte[] frameBytes = input.bytes;

        Option modeSignal;
        // The mode byte is used only when its offset is inside the frame and passes the filter.
        // Keys accepted by BitMaskPredicate for that byte are mapped to label pairs, and each
        // language column is joined separately with ", ".
        if (modeField.offset < frameBytes.length && BitCheck.isValidIndex(modeField.offset, input.key.filter)) {
            int i = frameBytes[modeField.offset] & 0xff;
            ServiceScope scope;
            SetLike modes = (ByteList) modeSwitch.keys.filter(new BitMaskPredicate(i))
                    .map(new MapperFunction(mapper), (scope = ProtocolsHolder.INSTANCE).builder);
            modeSignal = new Description(new LocalizedText(
                    ((CollectionView) modes.map((Listener) new ValueExtractor2(), (Loader) scope.builder)).unitLabel(", "),
                    ((CollectionView) modes.map((Listener) new ValueExtractor7(), (Loader) scope.builder)).unitLabel(", ")));
        } else {
            modeSignal = NoneValue.instance;
        }

        Option modeLabelled;
        if (!modeSignal.isEmpty()) {
            modeLabelled = new Description(((LocalizedText) modeSignal.get()).append(modeSwitch.label));
        } else {
            modeLabelled = NoneValue.instance;
        }

        LocalizedText modeText = (LocalizedText) (!modeLabelled.isEmpty() ? modeLabelled.get() : CommonLabels.INSTANCE.DASH);

        // The result is assembled as gearText + " (" + modeText + ") " + valueText.
        LocalizedText result = gearText.append(" (").append(modeText).append(") ").append(valueText);

        return new Description(result);
    }
}
