/*
 * Reads and clears per-pid records through a DelegatingFunction2 whose target answers FrameCode
 * requests. sourceAt sends a tag-0 TaggedShort and maps a PayloadBytes reply through RecordMapper.
 * sourceFor sends a ByteTag first, then a Uint16Value clear request, and turns the reply into an
 * optional error text. These requests match the TaggedShort and Uint16Value branches that
 * ObdCommandHandler serves.
 */
package app.obd;

public final class PidDataSource extends AbstractLazyFlow {
    public final TimedLabel config;
    public final DelegatingFunction2 connection;
    public final ByteList descriptors;

    public PidDataSource(final TimedLabel config, final DelegatingFunction2 connection) {
        super(FlowContext.INSTANCE, config);
        this.config = config;
        this.connection = connection;
        ListBuilder3 lists = ProtocolsHolder.INSTANCE;
        CoreConfig coreConfig = CoreConfig.instance;
        Labels labels = Labels.instance;
        LocalizedText state = labels.state;
        LocalizedText code = labels.code;
        LocalizedText text = labels.text;
        LocalizedText[] texts = new LocalizedText[]{state, code, text};
        coreConfig.getClass();
        // The three column labels (state, code and text) are fixed at construction and returned by
        // getDescriptors.
        this.descriptors = (ByteList) lists.listOf(CoreConfig.ofArray(texts));
    }

    @Override
    public final Option sourceAt(final int pid) {
        DelegatingFunction2 connection = this.connection;
        ThresholdTable.instance.getClass();
        TaggedShort request = new TaggedShort(pid, (byte) 0);
        FrameCode reply;
        // Any reply other than PayloadBytes, including a negative response, yields no source.
        if ((reply = connection.target.transform(request)) instanceof PayloadBytes) {
            PayloadBytes payload = (PayloadBytes) reply;
            return new Description(payload.payload.combine((Listener) new RecordMapper(this, pid), (Loader) ProtocolsHolder.INSTANCE.loader));
        }
        return NoneValue.instance;
    }

    @Override
    public final Option sourceFor(final int pid) {
        DelegatingFunction2 connection = this.connection;
        ByteTag reset = new ByteTag((byte) -110);
        // The reply to ByteTag(-110) is discarded; this tag is sent before every clear request.
        connection.target.transform(reset);
        DelegatingFunction2 clearConnection = this.connection;
        Uint16Value request = new Uint16Value(pid);
        FrameCode response;
        // Success needs both the right reply type and the same pid. For example, asking for 0x0100
        // and getting Uint16Value2(0x0100) returns empty, meaning no error.
        if ((response = clearConnection.target.transform(request)) instanceof Uint16Value2 && ((Uint16Value2) response).value == pid) {
            return NoneValue.instance;
        }
        if (response instanceof NegativeResponse) {
            NegativeResponse negative = (NegativeResponse) response;
            // A negative reply gives its error text.
            return new Description(negative.errorInfo.label);
        }
        // Any other reply is reported by its toString, in both language slots.
        CommonLabels labels = CommonLabels.INSTANCE;
        String text = response.toString();
        return new Description(new LocalizedText(text, text));
    }

    @Override
    public final ByteList getDescriptors() {
        return this.descriptors;
    }
}
