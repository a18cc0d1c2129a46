/*
 * ECU lookup flow whose answers come from passing default request bytes through the spec's mapper
 * and reading the FrameCode it returns. subscribe turns the reply into a status key. resolve turns
 * a ConfigCommand reply into a described sequence of its payload entries. getDescriptors supplies
 * four localized column headings.
 */
package app.obd;

public final class EcuLookup extends AbstractFlow {
    public final EcuSource ecu;
    public final ResultMapper spec;

    @Override
    public BaseKey subscribe() {
        BaseKey result;
        // The request payload is always the shared default bytes, so each call sends the same
        // request.
        ByteArrayValue2 payload = new ByteArrayValue2(DefaultBytes.INSTANCE.value);
        // The positive reply (NullSentinel) gives OkResult. A negative response gives its
        // meaning.
        FrameCode resp = this.spec.mapper.transform(payload);
        
        if (NullSentinel.instance.equals(resp)) {
            result = OkResult.instance;
        } else if (resp instanceof NegativeResponse) {
            NegativeResponse negativeResp = (NegativeResponse) resp;
            result = new LabelKey(negativeResp.errorInfo.label);
        } else {
            // Any other frame code is shown by its text, which fills both language slots of the
            // LocalizedText.
            String msg = resp.toString();
            result = new LabelKey(new LocalizedText(msg, msg));
        }
        return result;
    }

    @Override
    public Option resolve() {
        Option result;
        ByteArgument zz = new ByteArgument(DefaultBytes.INSTANCE.listValue);
        FrameCode resp = this.spec.mapper.transform(zz);
        
        if (resp instanceof ConfigCommand) {
            ConfigCommand positiveResp = (ConfigCommand) resp;
            // Each payload element is paired through a PairMapper bound to this lookup and built
            // with the protocols loader; the result must be an AbstractSequence or the cast
            // throws.
            AbstractSequence keyedBytes = (AbstractSequence) positiveResp.payload.map(new PairMapper(this), ProtocolsHolder.INSTANCE.loader);
            result = new Description(keyedBytes.mapValues(new NonEmptyFilter()));
        } else {
            // Any reply other than ConfigCommand, negative responses included, resolves to no
            // value.
            result = NoneValue.instance;
        }
        return result;
    }

    @Override
    public ByteList getDescriptors() {
        ProtocolsHolder encoder = ProtocolsHolder.INSTANCE;
        Labels labels = Labels.instance;
        // Column headings in the order of TroubleCode.getDetailNames: state, code, description, subtype.
        LocalizedText[] texts = new LocalizedText[]{
            labels.state, 
            labels.code, 
            labels.description, 
            labels.subtype
        };
        // The heading array is wrapped by CoreConfig.ofArray and turned into a list by the
        // encoder, and that list is cast to ByteList.
        return (ByteList) encoder.listOf(CoreConfig.ofArray(texts));
    }

    public EcuLookup(EcuSource ecuSource, ResultMapper settings) {
        this.ecu = ecuSource;
        this.spec = settings;
    }
}
