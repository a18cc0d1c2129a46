package app.obd;

/**
 * Trouble codes of an OBD-II K-line module, where several ECUs may answer one request: mode 03
 * (stored, 43 replies) and mode 07 (pending, 47 replies) are read, mode 04 clears.
 */
public final class DeferredSequence extends AbstractFlow {
    public final Obd2KLineTransport value;
    public final ValueTransform sink;
    public final ByteList descriptors;

    public DeferredSequence(Obd2KLineTransport value, ValueTransform sink) {
        this.value = value;
        this.sink = sink;
        Labels labels = Labels.instance;
        LocalizedText[] texts = new LocalizedText[]{labels.state, labels.code, labels.text};
        this.descriptors = (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(texts));
    }

    @Override
    public final Option resolve() {
        ObjectArrayBuffer rows = new ObjectArrayBuffer(16);
        BooleanHolder answered = new BooleanHolder(false);
        // Every ECU's positive mode 03 reply (43 ..), each decoded by FrameHandler.
        ByteList stored = (ByteList) this.sink.merge(EmptyValue.INSTANCE, NoneValue.instance).combine(new Converter2(), ProtocolsHolder.INSTANCE.model);
        stored.forEach(new FrameHandler(this, rows, answered));
        Option pending = new ComputedValueSource(this).get();
        if (!pending.isEmpty()) {
            new ChannelSubscriber(this, rows, answered).apply(pending.get());
        }
        // Present once any ECU answered, even with no codes.
        return answered.value ? new Description(rows) : NoneValue.instance;
    }

    @Override
    public final BaseKey subscribe() {
        FrameCode reply = this.sink.transform(LowPriority.INSTANCE);
        if (EmptyCollection2.INSTANCE.equals(reply)) {
            return OkResult.instance;
        }
        if (reply instanceof NegativeResponse) {
            return new LabelKey(((NegativeResponse) reply).errorInfo.label);
        }
        String text = reply.toString();
        return new LabelKey(new LocalizedText(text, text));
    }

    @Override
    public final ByteList getDescriptors() {
        return this.descriptors;
    }
}
