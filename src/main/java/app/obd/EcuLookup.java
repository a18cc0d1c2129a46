package app.obd;

public final class EcuLookup extends Log1 {
    public final EcuSource ecu;
    public final Spec spec;

    @Override
    public BaseKey get() {
        BaseKey result;
        ByteArrayValue2 payload = new ByteArrayValue2(DefaultBytes.INSTANCE.value);
        // A reply equal to EngineDescriptor.INSTANCE gives Empty. A negative response gives its
        // meaning.
        FrameCode resp = this.spec.source.read(payload);
        
        if (EngineDescriptor.INSTANCE.equals(resp)) {
            result = Empty.instance;
        } else if (resp instanceof NegativeResponse) {
            NegativeResponse negativeResp = (NegativeResponse) resp;
            result = new LabelKey(negativeResp.meaning.value());
        } else {
            // Any other reply becomes a label with its string form in both languages.
            String msg = resp.toString();
            result = new LabelKey(new LocalizedText(msg, msg));
        }
        return result;
    }

    @Override
    public Option listItems() {
        Option result;
        ZeroCommand zz = new ZeroCommand(DefaultBytes.INSTANCE.listValue);
        // Only a ConfigCommand reply yields items: its payload is parsed and empty entries are
        // dropped. Any other reply gives NoneValue.
        FrameCode resp = this.spec.source.read(zz);
        
        if (resp instanceof ConfigCommand) {
            ConfigCommand positiveResp = (ConfigCommand) resp;
            ItemList keyedBytes = (ItemList) ByteParsing.parse(positiveResp.payload, new SyntheticHelper(this), ProtocolsHolder.INSTANCE.builder);
            result = new Description(keyedBytes.filter(new NonEmptyFilter()));
        } else {
            result = NoneValue.instance;
        }
        return result;
    }

    @Override
    public ByteList headers() {
        SeqFactory encoder = ProtocolsHolder.INSTANCE;
        Labels labels = Labels.instance;
        // Column headings in fixed order: heading, subheading, description, note.
        LocalizedText[] texts = new LocalizedText[]{
            labels.heading, 
            labels.subheading, 
            labels.description, 
            labels.note
        };
        return (ByteList) encoder.from(CoreConfig.wrapArray(texts));
    }

    public EcuLookup(EcuSource ecuSource, Spec settings) {
        this.ecu = ecuSource;
        this.spec = settings;
    }
}
