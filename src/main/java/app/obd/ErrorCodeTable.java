package app.obd;

/**
 * Trouble codes of a Renault K-line module: each group is read with 17 hi lo (answered by a
 * ByteListValue of code and status pairs) and cleared with 14 hi lo (answered by its echo).
 */
public final class ErrorCodeTable extends AbstractLazyFlow {
    public final ValueTriple source3;
    public final ResultMapper repo;
    public final ByteList descriptors;

    public ErrorCodeTable(ValueTriple source3, ResultMapper repo) {
        super(FlowContext.INSTANCE, source3);
        this.source3 = source3;
        this.repo = repo;
        Labels labels = Labels.instance;
        LocalizedText[] texts = new LocalizedText[]{labels.state, labels.code, labels.text, labels.kind};
        this.descriptors = (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(texts));
    }

    @Override
    public final Option sourceAt(int group) {
        FrameCode reply = this.repo.mapper.transform(new ParameterMessage(group));
        if (reply instanceof ByteListValue) {
            ByteListValue codes = (ByteListValue) reply;
            return new Description(codes.items.load((Listener) new ResultBuilder(this, group), (Loader) ProtocolsHolder.INSTANCE.loader));
        }
        return NoneValue.instance;
    }

    @Override
    public final Option sourceFor(int group) {
        FrameCode response = this.repo.mapper.transform(new Uint16Value(group));
        // The echo of the same group means it was cleared.
        if (response instanceof Uint16Value2 && ((Uint16Value2) response).value == group) {
            return NoneValue.instance;
        }
        if (response instanceof NegativeResponse) {
            return new Description(((NegativeResponse) response).errorInfo.label);
        }
        String text = response.toString();
        return new Description(new LocalizedText(text, text));
    }

    @Override
    public final ByteList getDescriptors() {
        return this.descriptors;
    }
}
