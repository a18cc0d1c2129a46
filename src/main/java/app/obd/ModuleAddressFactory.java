/*
 * Builds an identity description of an engine control module by choosing a read strategy from the
 * descriptor's runtime type. Each branch sends requests through the proxy transform's delegate
 * source, checks that the reply carries the expected header or tag, and decodes fixed byte ranges
 * into optional text fields, using NoneValue wherever a read fails. Each branch returns its own
 * result type, and all of them are AbstractSeries. The types are tested in a fixed order, so a
 * descriptor that matches several checks takes the first branch, and an unmatched type ends in a
 * RuntimeException.
 */
package app.obd;

public final class ModuleAddressFactory {
    public static ModuleAddressFactory INSTANCE;

    static {
        new ModuleAddressFactory();
    }

    /**
     * Missing or malformed replies never throw here; they leave fields as NoneValue. Only the
     * ObdEngineProtocol branch uses toggleSource.
     */
    public static AbstractSeries create(ToggleSource toggleSource, EngineDescriptor engineDescriptor, ProxyTransform proxyTransform) {
        if (engineDescriptor instanceof DieselRenaultEngine) {
            DieselRenaultEngine dieselEngine = (DieselRenaultEngine) engineDescriptor;
            byte address = EcuMakerRegistry.instance.emptyCode;
            Object response = proxyTransform.apply(new ByteAtom(address));
            KeyedPayload keyedPayload;
            // The reply counts only if it is a KeyedPayload whose tag equals the requested
            // address; any other reply falls through to the all-empty result below.
            if (response instanceof KeyedPayload && (keyedPayload = (KeyedPayload) response).tag == address) {
                // Five fields cut from the payload at fixed offsets
                Option rawFirst = EcuMakerRegistry.readBytesAsText(0, 5, keyedPayload);
                // Each range is a start and a length: 0+5, 5+1, 6+3, 9+5 and 14+2, covering bytes
                // 0 to 15 without gaps. The third range is rendered with HexCodec.toPrintable and
                // the others with ByteStringResolver and no separator. An empty read makes only
                // that one field NoneValue.
                Option first = rawFirst.isEmpty() ? NoneValue.instance : new Description(ByteStringResolver.resolve(CoreConfig.instance, (byte[]) rawFirst.get(), HexCodec3.instance, ""));
                Option rawSecond = EcuMakerRegistry.readBytesAsText(5, 1, keyedPayload);
                Option second = rawSecond.isEmpty() ? NoneValue.instance : new Description(ByteStringResolver.resolve(CoreConfig.instance, (byte[]) rawSecond.get(), HexCodec3.instance, ""));
                Option rawThird = EcuMakerRegistry.readBytesAsText(6, 3, keyedPayload);
                Option third = rawThird.isEmpty() ? NoneValue.instance : new Description(HexCodec.toPrintable((byte[]) rawThird.get()));
                Option rawFourth = EcuMakerRegistry.readBytesAsText(9, 5, keyedPayload);
                Option fourth = rawFourth.isEmpty() ? NoneValue.instance : new Description(ByteStringResolver.resolve(CoreConfig.instance, (byte[]) rawFourth.get(), HexCodec3.instance, ""));
                Option rawFifth = EcuMakerRegistry.readBytesAsText(14, 2, keyedPayload);
                Option fifth = rawFifth.isEmpty() ? NoneValue.instance : new Description(ByteStringResolver.resolve(CoreConfig.instance, (byte[]) rawFifth.get(), HexCodec3.instance, ""));
                // The first and fourth fields travel with the engine in the ValueTriple, while the
                // second, third and fifth sit on the descriptor itself.
                KLineDescriptor kLineDescriptor = new KLineDescriptor(new ValueTriple(dieselEngine, first, fourth), second, third, fifth);
                return kLineDescriptor;
            }
            // A missing or mismatched reply still yields a descriptor, which keeps the engine and
            // leaves every field empty.
            NoneValue none = NoneValue.instance;
            KLineDescriptor kLineDescriptor = new KLineDescriptor(new ValueTriple(dieselEngine, none, none), none, none, none);
            return kLineDescriptor;
        }
        if (engineDescriptor instanceof CanUdsProtocol) {
            CanUdsProtocol canUdsProtocol = (CanUdsProtocol) engineDescriptor;
            UdsReader.INSTANCE.getClass();
            // Both UDS reads are made here, left to right, and their Option results are passed on
            // as returned; the numeric identifiers are used as given.
            EcuSource ecuSource = new EcuSource(canUdsProtocol, UdsReader.readValue((char) 61832, proxyTransform), UdsReader.readValue((char) 61697, proxyTransform));
            ModuleIdentity moduleIdentity = new ModuleIdentity(ecuSource);
            return moduleIdentity;
        }
        if (engineDescriptor instanceof SensorSpec2) {
            SensorSpec2 sensorSpec2 = (SensorSpec2) engineDescriptor;
            MessageParser.INSTANCE.getClass();
            DateCodec dateCodec = DateCodec.instance;
            // The request and the reply check use the same header byte; a reply of another type or
            // with another header becomes NoneValue.
            Object response = proxyTransform.apply(new ByteValue4((byte) -121));
            PrefixedBytes prefixedBytes;
            Option payload = response instanceof PrefixedBytes && (prefixedBytes = (PrefixedBytes) response).header == -121 ? new Description(prefixedBytes.payload) : NoneValue.instance;
            Option text;
            if (!payload.isEmpty()) {
                byte[] bytes = (byte[]) payload.get();
                // Bytes 10..19 are decoded when present, otherwise the whole payload is used
                Option decoded;
                // For example, a 25-byte payload decodes bytes 10 to 19 and ignores bytes 20 to
                // 24, while a 19-byte payload is resolved whole, with a single space passed as the
                // separator.
                if (bytes.length >= 20) {
                    byte[] middle = new byte[10];
                    System.arraycopy(bytes, 10, middle, 0, 10);
                    decoded = new Description(ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, middle));
                } else {
                    decoded = NoneValue.instance;
                }
                String string = decoded instanceof Description ? (String) ((Description) decoded).value : ByteStringResolver.resolve(CoreConfig.instance, bytes, HexCodec3.instance, " ");
                text = new Description(string);
            } else {
                text = NoneValue.instance;
            }
            // An empty reply still produces a StatusMessage, with NoneValue as its text.
            StatusMessage statusMessage = new StatusMessage(new TimedLabel(sensorSpec2, text));
            return statusMessage;
        }
        if (engineDescriptor instanceof ObdEngineProtocol) {
            ObdEngineProtocol obdEngineProtocol = (ObdEngineProtocol) engineDescriptor;
            SmallSet.instance.getClass();
            RequestCodec requestCodec = RequestCodec.instance;
            // The toggle state is read once and packed into the payload together with two function
            // wrappers that route through the proxy transform.
            boolean enabled = toggleSource.isEnabled();
            ByteTransformFunction byteTransformFunction = new ByteTransformFunction(proxyTransform);
            ResponseDecoder3 responseDecoder3 = new ResponseDecoder3(proxyTransform);
            requestCodec.getClass();
            byte[] packed = RequestCodec.packPayload(enabled, byteTransformFunction, responseDecoder3);
            CanObdProtocol canObdProtocol = new CanObdProtocol(toggleSource, new Obd2Frame(obdEngineProtocol, packed));
            return canObdProtocol;
        }
        if (engineDescriptor instanceof KwpEngineDescriptor) {
            KwpEngineDescriptor kwpEngineDescriptor = (KwpEngineDescriptor) engineDescriptor;
            RequestCodec.instance.getClass();
            RequestCodec requestCodec = RequestCodec.instance;
            ByteMappingFunction byteMappingFunction = new ByteMappingFunction(proxyTransform);
            requestCodec.getClass();
            // The block bytes are read once here and stored in the transport.
            byte[] blocks = RequestCodec.readBlocks(byteMappingFunction);
            Obd2KLineTransport obd2KLineTransport = new Obd2KLineTransport(engineDescriptor, blocks);
            ObdDevice3 obdDevice3 = new ObdDevice3(obd2KLineTransport);
            return obdDevice3;
        }
        if (engineDescriptor instanceof Marker5) {
            Marker5 marker5 = (Marker5) engineDescriptor;
            PidReader.instance.getClass();
            // The first identifier is read with one fallback; the special case below is considered
            // only if both reads are empty.
            Option firstPid = PidReader.readPid((byte) -118, proxyTransform);
            if (firstPid.isEmpty()) {
                firstPid = PidReader.readPid((byte) -111, proxyTransform);
            }
            if (firstPid.isEmpty()) {
                MessageParser.INSTANCE.getClass();
                // The special case applies only to a CanMessage whose id equals EngineGroup's id,
                // and it repeats the SensorSpec2 text read.
                if (marker5 instanceof CanMessage && ((CanMessage) marker5).id == EngineGroup.INSTANCE.id) {
                    DateCodec dateCodec = DateCodec.instance;
                    Object response = proxyTransform.apply(new ByteValue4((byte) -121));
                    PrefixedBytes prefixedBytes;
                    Option payload = response instanceof PrefixedBytes && (prefixedBytes = (PrefixedBytes) response).header == -121 ? new Description(prefixedBytes.payload) : NoneValue.instance;
                    Option text;
                    if (!payload.isEmpty()) {
                        byte[] bytes = (byte[]) payload.get();
                        Option decoded;
                        if (bytes.length >= 20) {
                            byte[] middle = new byte[10];
                            System.arraycopy(bytes, 10, middle, 0, 10);
                            decoded = new Description(ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, middle));
                        } else {
                            decoded = NoneValue.instance;
                        }
                        String string = decoded instanceof Description ? (String) ((Description) decoded).value : ByteStringResolver.resolve(CoreConfig.instance, bytes, HexCodec3.instance, " ");
                        text = new Description(string);
                    } else {
                        text = NoneValue.instance;
                    }
                    // A ten-character value: its first eight and its last two characters are checked
                    String value;
                    // For "12345678AB" the head is "12345678" and the tail is "AB"; text of any
                    // length other than ten skips the checks and falls through to the normal
                    // report.
                    if (!text.isEmpty() && (value = (String) text.get()).length() == 10) {
                        CoreConfig coreConfig = CoreConfig.instance;
                        int end = 8;
                        int start = 0;
                        ResponseTrim.instance.getClass();
                        String head;
                        if (value.length() <= 0) {
                            head = "";
                        } else {
                            if (end > value.length()) {
                                end = value.length();
                            }
                            head = value.substring(start, end);
                        }
                        // Only the first eight characters are tested with DigitPredicate, and the
                        // tail test below runs only if this one passes.
                        if (new TextSequence(head).matches((Listener) new DigitPredicate())) {
                            int length = value.length();
                            Unit2.INSTANCE.getClass();
                            int tailStart;
                            // Math.max(2, 0) is 2, so the tail starts at length - 2, which is 8
                            // for a ten-character value.
                            int rawTailStart = tailStart = length - Math.max(2, 0);
                            int tailEnd = value.length();
                            if (rawTailStart < 0) {
                                tailStart = 0;
                            }
                            String tail;
                            if (tailEnd > tailStart && tailStart < value.length()) {
                                if (tailEnd > value.length()) {
                                    tailEnd = value.length();
                                }
                                tail = value.substring(tailStart, tailEnd);
                            } else {
                                tail = "";
                            }
                            // If both checks pass, the method returns early with both identifiers
                            // empty and the flag set, so the second identifier is never read.
                            if (new TextSequence(tail).matches((Listener) new UpperCaseFilter())) {
                                NoneValue none = NoneValue.instance;
                                EngineRefPair engineRefPair = new EngineRefPair(marker5, none, none, true);
                                EcuReport ecuReport = new EcuReport(engineRefPair);
                                return ecuReport;
                            }
                        }
                    }
                }
            }
            // Reached whenever the special case does not return. firstPid may still be empty here,
            // and the report then carries it as NoneValue with the flag cleared.
            Option secondPid = PidReader.readPid((byte) -114, proxyTransform);
            if (secondPid.isEmpty()) {
                secondPid = PidReader.readPid((byte) -102, proxyTransform);
            }
            SuzukiSourceId suzukiSourceId = SuzukiSourceId.INSTANCE;
            EngineRefPair engineRefPair = new EngineRefPair(marker5, firstPid, secondPid, false);
            EcuReport ecuReport = new EcuReport(engineRefPair);
            return ecuReport;
        }
        // Any other descriptor type ends here: the message gives the descriptor's describe() text
        // and its runtime class, and nothing is returned.
        Messages reporter = Messages.instance;
        StringBuilder builder = StringBuilders.newBuilder("Unsupported module address: ", 16);
        builder.append(engineDescriptor.describe());
        builder.append(" (");
        builder.append(String.valueOf(engineDescriptor.getClass()));
        builder.append(")");
        String message = builder.toString();
        reporter.getClass();
        throw new RuntimeException(message);
    }

    public ModuleAddressFactory() {
        ModuleAddressFactory.INSTANCE = this;
    }
}
