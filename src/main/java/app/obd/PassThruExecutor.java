package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.API;
import com.sun.jna.Pointer;

/**
 * A J2534 PassThru adapter (pc/tx7): opens the device, is named by its firmware version (or
 * "J2534"), and for each control module connects a channel: ISO 14230 at 10400 baud with a fast
 * init (K-line modules) or a 5-baud init (KLineDevice), CAN at 500 kbit/s with a receive filter
 * on the module's answer id. Who verifies the K-line checksum, the adapter or this program, is the
 * Debug setting InitState.
 */
public final class PassThruExecutor extends RequestExecutor {
    public final String label;
    // The tester's physical address (F1), the source of every K-line request
    public final ByteValue5 tester;
    public final PassThruDevice device;
    public final String name;

    public PassThruExecutor(EmulatedDevice entry, ColumnSpec spec) {
        this.label = RequestExecutor.describe(entry, Labels2.instance.current.getJ2534AdapterText());
        this.tester = DefaultMarker.instance.marker;
        this.device = new PassThruDevice(spec);
        Term version;
        // A failing version query only costs the name
        try {
            version = (Term) new PassThruVersionReader(this.device).call();
        } catch (Throwable e) {
            version = new StringTerm(e.toString());
        }
        Option found = version.fail();
        this.name = found.isEmpty() ? "J2534" : (String) ((Triple2) found.get()).first;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    // Closes the device once (PassThruDevice keeps the flag)
    @Override
    public final void reset() {
        this.device.finalize();
    }

    @Override
    public final RunResult run(EngineDescriptor request, int index, ExecutionContext context) {
        context.prepare();
        if (request instanceof UnsignedByteBase) {
            UnsignedByteBase init = (UnsignedByteBase) request;
            J2534Channel session = openKLine();
            RuntimeException failure;
            try {
                FrameKey start = new FrameKey(init.createIterator(), this.tester, DefaultSlot.INSTANCE);
                byte[] encoded = HexFormat.instance.serialize(start);
                // The adapter adds the checksum itself when it verifies it
                byte[] bytes = InitState.instance.initialized ? (byte[]) Equality.dropRight(new ByteArrayHolder(encoded), 1) : encoded;
                Option answer = session.sendMessage(bytes);
                if (answer instanceof Description) {
                    byte[] received = (byte[]) ((Description) answer).value;
                    DebugLog.instance.write("PT: Fast init answer (bytes): " + HexCodec3.INSTANCE.join(CoreConfig.ofBytes(received), " "));
                    Option parsed = FrameParser.parse(CoreConfig.ofBytes(received), 0, received.length, new Description(this.tester));
                    if (parsed instanceof Description) {
                        FrameKey response = (FrameKey) ((Pair2) ((Description) parsed).value).getFirst();
                        // Kept only for a StartCommunication answer from this module to this request
                        if (response.payload instanceof VarIntValue && response.matches(start, init.emptyResult())) {
                            VarIntValue keyBytes = (VarIntValue) response.payload;
                            return connected(session, init, keyBytes);
                        }
                    }
                    session.close();
                    return new ProtocolResult(this.name, Tracer.INSTANCE, NoneValue.INSTANCE, NoneValue.INSTANCE);
                }
                // No answer is no error: the module is simply not there
                if (NoneValue.INSTANCE.equals(answer)) {
                    session.close();
                    return new ProtocolResult(this.name, Tracer.INSTANCE, NoneValue.INSTANCE, NoneValue.INSTANCE);
                }
                failure = new LookupException(answer);
            } catch (RuntimeException e) {
                session.close();
                throw e;
            }
            session.close();
            throw failure;
        } else if (request instanceof KLineDevice) {
            KLineDevice init = (KLineDevice) request;
            J2534Channel session = openKLine();
            try {
                Option answer = session.sendByteIoctl(init.createIterator().getKind());
                // Fewer than two key bytes counts as a failed 5-baud init
                if (answer instanceof Description && ((byte[]) ((Description) answer).value).length >= 2) {
                    byte[] key = (byte[]) ((Description) answer).value;
                    DebugLog.instance.write("PT: Slow init answer (bytes): " + HexCodec3.INSTANCE.join(CoreConfig.ofBytes(key), " "));
                    // Key bytes carry 7 significant bits each, the low byte first
                    return connected(session, init, new VarIntValue(((key[1] & 0x7f) << 7) + (key[0] & 0x7f)));
                }
                session.close();
                return new ProtocolResult(this.name, Tracer.INSTANCE, NoneValue.INSTANCE, NoneValue.INSTANCE);
            } catch (RuntimeException e) {
                session.close();
                throw e;
            }
        } else if (request instanceof VehicleMessage) {
            VehicleMessage module = (VehicleMessage) request;
            J2534Channel session = this.device.connect(CanProtocol2.instance, 500000, DefaultFlag.INSTANCE);
            CanFrameReader connection;
            try {
                clearBuffers(session);
                byte[] mask = new byte[4];
                byte[] pattern = new byte[4];
                BigEndianWriter.writeInt(new HexIntValue(4095), mask);
                BigEndianWriter.writeInt(module.getAdjustedProtocolId(), pattern);
                session.startFilter(mask, pattern);
                connection = new CanFrameReader(session);
            } catch (RuntimeException e) {
                session.close();
                throw e;
            }
            // From here the reader owns the channel and closes it on failure
            return probe(connection, module);
        }
        return new ErrorResult(Labels2.instance.current.getUnsupportedText());
    }

    private J2534Channel openKLine() {
        boolean byAdapter = InitState.instance.initialized;
        DebugLog.instance.write("PT: Checksum verified by " + (byAdapter ? "adapter" : "worker"));
        return this.device.connect(Iso14230Protocol.instance, 10400, byAdapter ? DefaultFlag.INSTANCE : Iso9141NoChecksumFlag.INSTANCE);
    }

    // The session takes the channel; the key bytes pick its frame layout and show in the status
    private RunResult connected(J2534Channel session, ResultProducer init, VarIntValue keyBytes) {
        clearBuffers(session);
        startFilter(session, init);
        CommandExchange connection = new CommandExchange(session, init, this.tester, keyBytes.lookup);
        return new NamedValue3(UiStrings.formatKeywordValue(this.name, new Description(keyBytes.value)), connection);
    }

    // 8 = CLEAR_RX_BUFFER, 10 = CLEAR_MSG_FILTERS
    private static void clearBuffers(J2534Channel session) {
        API api = session.device.api;
        api.PassThruIoctl(session.channelId, 8, (Pointer) null, (Pointer) null);
        api.PassThruIoctl(session.channelId, 10, (Pointer) null, (Pointer) null);
    }

    /**
     * Passes only frames to the tester: the top two format bits physical (0x80), the tester as
     * target and, when the module's address is known, that module as source.
     */
    private void startFilter(J2534Channel session, ResultProducer request) {
        Option source = request.emptyResult();
        byte[] mask = {(byte) 0xC0, (byte) 0xFF, 0};
        byte[] pattern = {(byte) 0x80, this.tester.value, 0};
        if (!source.isEmpty()) {
            mask[2] = (byte) 0xFF;
            pattern[2] = ((ByteValue5) source.get()).value;
        }
        session.startFilter(mask, pattern);
    }

    /**
     * Asks the module for a tester-present answer: an answer keeps the reader open in a session,
     * no answer reports no bus, a failure its text. Every path but the session closes the reader.
     */
    private RunResult probe(CanFrameReader connection, VehicleMessage module) {
        Object unmatched;
        try {
            AbstractCodec result = connection.handleRequest(module, EmptyValue2.INSTANCE);
            if (result instanceof EitherRight) {
                return new NamedValue3(this.name, new QueryAction(PassThruAdapterType.INSTANCE, connection, module));
            }
            if (result instanceof LeftValue) {
                connection.onReset();
                Object value = ((LeftValue) result).value;
                Option extra = NoResponse.instance.equals(value) ? new Description(NoBusFound.INSTANCE) : NoneValue.INSTANCE;
                return new ProtocolResult(this.name, Tracer.INSTANCE, NoneValue.INSTANCE, extra);
            }
            unmatched = result;
        } catch (RuntimeException th) {
            connection.onReset();
            return new ProtocolResult(this.name, Tracer.INSTANCE, new Description(ErrorMessages.describe(th)), NoneValue.INSTANCE);
        }
        connection.onReset();
        return new ProtocolResult(this.name, Tracer.INSTANCE, new Description(ErrorMessages.describe(new LookupException(unmatched))), NoneValue.INSTANCE);
    }
}
