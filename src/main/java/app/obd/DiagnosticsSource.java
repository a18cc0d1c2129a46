/*
 * Reads diagnostic data for a client through its ValueTransform session. getDescriptors gives
 * three column labels, subscribe turns the reply to a default request into a status key, and
 * resolve gathers decoded entries from three sources into one shared buffer. resolve reads the
 * session reply first, then the probe store, then the request store, and tags each with its own
 * kind object (CurrentMode, ProbeFlags, PermanentMode), so entries land in the buffer in that
 * order.
 */
package app.obd;

public final class DiagnosticsSource extends AbstractDiagnostics {
    public final Obd2Frame client;
    public final ValueTransform session;
    /**
     * Both stores are given this source as their owner; resolve reads them through get, which
     * yields an Option.
     */
    public final OptionalPayloadGetter probeStore = new OptionalPayloadGetter(this);
    public final ResultMapper3 requestStore = new ResultMapper3(this);

    public DiagnosticsSource(Obd2Frame client, ValueTransform session) {
        this.client = client;
        this.session = session;
    }

    @Override
    public final ByteList getDescriptors() {
        Labels labels = Labels.instance;
        // The array order fixes the columns: state, then code, then text.
        LocalizedText[] texts = new LocalizedText[]{labels.state, labels.code, labels.text};
        return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(texts));
    }

    @Override
    public final BaseKey subscribe() {
        // The reply to the default request decides the key. The positive reply gives OkResult,
        // and a negative response gives its error kind. Anything else gives its text, used as both
        // text variants.
        final FrameCode frame = session.transform(LowPriority.INSTANCE);
        if (EmptyCollection2.INSTANCE.equals(frame)) {
            return OkResult.instance;
        }
        if (frame instanceof NegativeResponse) {
            return new LabelKey(((NegativeResponse) frame).errorInfo.label);
        }
        CommonLabels commonLabels = CommonLabels.INSTANCE;
        String s = frame.toString();
        return new LabelKey(new LocalizedText(s, s));
    }

    @Override
    public final Option resolve() {
        Option option;
        // One buffer is shared by all three ListenerSubscribers below; it becomes the result only
        // if some decode succeeded.
        ObjectArrayBuffer bud = new ObjectArrayBuffer(16);
        // Set to true below whenever a source decodes successfully, even to an empty list; the
        // subscribers also receive it, and it alone decides between Description and NoneValue at
        // the end.
        BooleanHolder booleanHolder = new BooleanHolder(false);
        EmptyValue emptyValue = EmptyValue.INSTANCE;
        FrameCode frame = session.transform(emptyValue);
        // Only a ByteArrayValue reply is used; any other frame leaves option empty and skips this
        // first source.
        if (frame instanceof ByteArrayValue) {
            ByteArrayValue byteArrayValue = (ByteArrayValue) frame;
            option = new Description(byteArrayValue);
        } else {
            option = NoneValue.instance;
        }

        ListenerSubscriber listenerSubscriber;
        Option decoded;
        ByteCodecs codec;
        byte[] bytes;

        if (!option.isEmpty()) {
            ByteArrayValue b = (ByteArrayValue) option.get();
            codec = ByteCodecs.INSTANCE;
            bytes = b.bytes;
            codec.getClass();
            // An empty decode result skips this source without setting the flag.
            decoded = ByteCodecs.decode(bytes);
            CurrentMode kind = CurrentMode.instance;
            listenerSubscriber = new ListenerSubscriber(this, bud, booleanHolder, kind);
            if (!decoded.isEmpty()) {
                ByteList byteList2 = (ByteList) decoded.get();
                booleanHolder.value = true;
                // Each decoded element is passed through ArkMappingFunction to the subscriber,
                // which carries this source's kind.
                byteList2.forEach(new ArkMappingFunction(listenerSubscriber));
            }
        }
        // option is reused for the probe store's value, since the session reply has already been
        // consumed.
        option = probeStore.get();

        if (!option.isEmpty()) {
            ByteArrayValue3 b = (ByteArrayValue3) option.get();
            codec = ByteCodecs.INSTANCE;
            bytes = b.bytes;
            codec.getClass();
            decoded = ByteCodecs.decode(bytes);
            ProbeFlags kind = ProbeFlags.instance;
            listenerSubscriber = new ListenerSubscriber(this, bud, booleanHolder, kind);
            if (!decoded.isEmpty()) {
                ByteList byteList2 = (ByteList) decoded.get();
                booleanHolder.value = true;
                byteList2.forEach(new ArkMappingFunction(listenerSubscriber));
            }
        }
        option = requestStore.get();

        if (!option.isEmpty()) {
            BytesValue2 b = (BytesValue2) option.get();
            codec = ByteCodecs.INSTANCE;
            bytes = b.bytes;
            codec.getClass();
            decoded = ByteCodecs.decode(bytes);
            PermanentMode kind = PermanentMode.INSTANCE;
            listenerSubscriber = new ListenerSubscriber(this, bud, booleanHolder, kind);
            if (!decoded.isEmpty()) {
                ByteList byteList2 = (ByteList) decoded.get();
                booleanHolder.value = true;
                byteList2.forEach(new ArkMappingFunction(listenerSubscriber));
            }
        }
        // With no successful decode the result is NoneValue; otherwise a Description over the
        // buffer, whatever it holds.
        if (booleanHolder.value) {
            return new Description(bud);
        }
        return NoneValue.instance;
    }
}
