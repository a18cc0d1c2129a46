/*
 * Emulates the command side of an ELM327-style adapter. Each call receives one byte and appends it
 * to the ModemWriter's text buffer. On a carriage return, the collected line is lowercased, the
 * buffer is cleared and the line is dispatched. AT commands set the modem's echoEnabled, ready and
 * status fields or report bus state; any other line that parses as hex is decoded into a FrameCode
 * request, answered from the HexByteTable held in status and written back through sendLine. All
 * state lives in the shared ModemWriter, so an ATTP command must come before ATSH81, ATIIA or data
 * requests for those branches to be taken.
 */
package app.obd;

import java.io.Serializable;

/**
 * Holds only the session reference; the mutable state it drives belongs to that ModemWriter, so
 * handlers built on the same session share it.
 */
public final class ObdCommandHandler extends AbstractFunction implements Serializable {
    public final ModemWriter session;

    public ObdCommandHandler(final ModemWriter session) {
        super();
        this.session = session;
    }

    @Override
    public final Object apply(final Object value) {
        // The byte is cast straight to char, so a negative byte becomes a char above 0xFF7F rather
        // than a Latin-1 character.
        final byte ch = NumberUtils.toByte(value);
        final ModemWriter modem = session;
        final char input = (char) ch;
        final TextBuffer buf = modem.buffer;
        // Characters are collected until a carriage return ends the command
        if (input != '\r') {
            buf.builder.append(input);
        } else {
            // Lowercasing makes matching case-insensitive, so "ATZ" and "atz" both hit the first
            // branch. The buffer is cleared before any reply, so the next byte starts a fresh
            // command.
            final String line = buf.builder.toString().toLowerCase();
            modem.buffer.builder.setLength(0);
            if ("atz".equals(line)) {
                final CoreConfig instance = CoreConfig.instance;
                // The three literal parts around the two arguments produce "EMU v1.1", the
                // identification line sent after a reset.
                final String[] exprs = new String[]{"", " ", ""};
                instance.getClass();
                String msg = new StringInterpolation(CoreConfig.ofArray(exprs)).interpolate(CoreConfig.toPayload((Object) new Object[]{"EMU", "v1.1"}));
                modem.sendLine(msg, 11);
            } else if ("attp4".equals(line)) {
                // ATTP4 sets ready, which is the flag that lets an ATIIA line reach its own
                // branch.
                modem.echoEnabled = false;
                modem.ready = true;
                // Every ATTP variant clears status, so ATFI, ATSI, ATKW and data requests fail
                // until something sets status again.
                modem.status = NoneValue.instance;
                modem.sendLine("OK", 11);
            } else if ("attp5".equals(line)) {
                // ATTP5 is the mirror state: echoEnabled lets ATSH81 through, while ATIIA lines
                // fall to the generic branch.
                modem.echoEnabled = true;
                modem.ready = false;
                modem.status = NoneValue.instance;
                modem.sendLine("OK", 11);
            } else if (line.startsWith("attp")) {
                // Any other ATTP variant clears both flags; a later unanswerable data request then
                // replies CAN ERROR instead of NO DATA.
                modem.echoEnabled = false;
                modem.ready = false;
                modem.status = NoneValue.instance;
                modem.sendLine("OK", 11);
            } else if (modem.echoEnabled && line.length() == 10 && line.startsWith("atsh81")) {
                SafeCallWrapper.INSTANCE.getClass();
                Result result;
                try {
                    // substring(6, 8) is the two hex digits after "atsh81". A non-hex pair throws
                    // NumberFormatException, which becomes a FailureValue.
                    result = new SuccessResult(Integer.parseInt(line.substring(6, 8), 16));
                } catch (Throwable e) {
                    ThrowableMapper.instance.getClass();
                    Option failure;
                    // A throwable that ThrowableMapper does not turn into a failure is rethrown
                    // instead of being reported.
                    if ((failure = ThrowableMapper.toFailure(e)).isEmpty()) {
                        throw e;
                    }
                    result = new FailureValue((Throwable) failure.get());
                }
                // ByteLookupSetter receives the result either way, and OK is sent whether or not
                // parsing succeeded.
                result.setData(new ByteLookupSetter(modem));
                modem.sendLine("OK", 11);
            } else if (modem.ready && line.startsWith("atiia")) {
                SafeCallWrapper safe = SafeCallWrapper.INSTANCE;
                // The result of invokeSafely on HexTail goes to ChannelIndexUpdater, and OK
                // follows in every case.
                HexTail tail = new HexTail(line);
                safe.getClass();
                SafeCallWrapper.invokeSafely(tail).setData(new ChannelIndexUpdater(modem));
                modem.sendLine("OK", 11);
            } else if ("atfi".equals(line)) {
                Option options = modem.status;
                // Bus initialisation reports OK only when status holds a Description whose pair's
                // first element is an UnsignedByteBase; ATSI below checks for UnsignedByteAccessor
                // instead.
                if (options instanceof Description) {
                    TypedPair p = (TypedPair) ((Description) options).value;
                    if (p.first instanceof UnsignedByteBase) {
                        modem.sendLine("BUS INIT: OK", 11);
                        return Unit.INSTANCE;
                    }
                }

                modem.sendLine("BUS INIT: ERROR", 11);
            } else if ("atsi".equals(line)) {
                Option options = modem.status;
                if (options instanceof Description) {
                    TypedPair p = (TypedPair) ((Description) options).value;
                    if (p.first instanceof UnsignedByteAccessor) {
                        modem.sendLine("BUS INIT: OK", 11);
                        return Unit.INSTANCE;
                    }
                }

                // ATSI's failure text and its second sendLine argument both differ from ATFI's.
                modem.sendLine("BUS INIT: ...ERROR", 1000);
            } else if ("atkw".equals(line)) {
                Option options = modem.status;
                if (options instanceof Description) {
                    TypedPair p = (TypedPair) ((Description) options).value;
                    if (p.first instanceof UnsignedByteBase) {
                        // ATKW sends a fixed reply in the UnsignedByteBase case and "?" otherwise.
                        modem.sendLine("1:6B 2:8F", 11);
                        return Unit.INSTANCE;
                    }
                }

                modem.sendLine("?", 11);
            } else {
                EmptyHolder7 holder;
                synchronized (modem) {
                    holder = new EmptyHolder7();
                }

                // Strip the command down to its significant characters
                TextSequence source = new TextSequence(line);
                NonSpaceFilter filter = new NonSpaceFilter();
                ItemSink sink = source.newBuilder();
                source.consume(new ConditionalFunction(filter, false, sink));
                String cleaned = ((String) ((TextBuilder) sink).getValue()).toLowerCase();
                Option payload;
                // The hex path is taken only if every remaining character passes HexDigitCheck; a
                // line containing any non-hex character yields no payload.
                if (new TextSequence(cleaned).matches((Listener) new HexDigitCheck(holder))) {
                    // An odd number of hex digits drops the last one
                    if (cleaned.length() % 2 == 1) {
                        int start = 0;
                        ResponseTrim.instance.getClass();
                        int length = cleaned.length();
                        int end;
                        // end is the length minus one. For example, "010" gives end 2 and becomes
                        // "01", while a single digit gives end 0 and becomes the empty string.
                        if ((end = length - Math.max(1, 0)) > 0 && cleaned.length() > 0) {
                            if (end > cleaned.length()) {
                                end = cleaned.length();
                            }
                            cleaned = cleaned.substring(start, end);
                        } else {
                            cleaned = "";
                        }
                    }
                    HexCodec3.instance.getClass();
                    payload = HexCodec3.parseValue(cleaned);
                } else {
                    payload = NoneValue.instance;
                }
                // Lines that are not hex or do not parse answer OK if they start with "at", so
                // unknown AT settings are accepted silently. Anything else gets "?".
                if (payload.isEmpty()) {
                    if (line.startsWith("at")) {
                        modem.sendLine("OK", 11);
                    } else {
                        modem.sendLine("?", 11);
                    }

                } else {
                    Option status;
                    Object pair;
                    // A request can only be answered when status carries a (first, HexByteTable)
                    // pair; the first element is not used on this path.
                    if ((status = modem.status) instanceof Description && (pair = ((Description) status).value) != null) {
                        HexByteTable frameConfig = ((TypedPair) pair).second;
                        byte[] body = (byte[]) payload.get();
                        frameConfig.getClass();
                        FrameDecoder4.instance.getClass();
                        // FrameDecoder4 turns the raw bytes into a typed request, and the request's
                        // class selects the branch below.
                        FrameCode request = FrameDecoder4.decode(body[0], java.util.Arrays.copyOfRange(body, 1, body.length));
                        ObjectArrayBuffer listeners = frameConfig.buffer2;
                        int count = listeners.size;

                        // Every listener in buffer2 runs once per decoded request, before the
                        // response is built. count is read once, so listeners appended while the
                        // loop runs are skipped this time.
                        for (int i = 0; i < count; i++) {
                            ((FontHintsBase) listeners.elements[i]).run();
                        }

                        FrameCode response;
                        if (request instanceof ByteValue4) {
                            ByteValue4 sid = (ByteValue4) request;
                            Object table = frameConfig.bytesA;
                            // Masking with 0xff reads the byte as unsigned, so -1 looks up entry
                            // 255 of bytesA.
                            int index = sid.value & 0xff;
                            MaybeBuilder maybe = MaybeBuilder.INSTANCE;
                            BigIntFactory.INSTANCE.getClass();
                            Object element = BigIntFactory.getElement(index, table);
                            maybe.getClass();
                            Option found;
                            // When MaybeBuilder.of yields empty, the reply is a negative response
                            // with code 18 against the request's code.
                            if (!(found = MaybeBuilder.of(element)).isEmpty()) {
                                byte[] data = (byte[]) found.get();
                                response = new PrefixedBytes(sid.value, data);
                            } else {
                                byte code = request.code;
                                NegativeResponseCodes.instance.getClass();
                                response = new NegativeResponse(code, (byte) 18);
                            }
                        } else if (request instanceof ByteAtom) {
                            // This is the same lookup as above, but it reads bytesB and answers
                            // with KeyedPayload.
                            ByteAtom sid = (ByteAtom) request;
                            Object table = frameConfig.bytesB;
                            int index = sid.value & 0xff;
                            MaybeBuilder maybe = MaybeBuilder.INSTANCE;
                            BigIntFactory.INSTANCE.getClass();
                            Object element = BigIntFactory.getElement(index, table);
                            maybe.getClass();
                            Option found;
                            if (!(found = MaybeBuilder.of(element)).isEmpty()) {
                                byte[] data = (byte[]) found.get();
                                response = new KeyedPayload(sid.value, data);
                            } else {
                                byte code = request.code;
                                NegativeResponseCodes.instance.getClass();
                                response = new NegativeResponse(code, (byte) 18);
                            }
                        } else if (request instanceof TaggedShort) {
                            TaggedShort key;
                            // Only tag 0 is served. It returns the list stored under value in
                            // names, which is the reply PidDataSource.sourceAt expects.
                            if ((key = (TaggedShort) request).tag == 0) {
                                Option found;
                                if (!(found = frameConfig.names.get(key.value)).isEmpty()) {
                                    ByteList entries = (ByteList) found.get();
                                    response = new PayloadBytes(entries);
                                } else {
                                    byte code = request.code;
                                    NegativeResponseCodes.instance.getClass();
                                    response = new NegativeResponse(code, (byte) 18);
                                }
                            } else {
                                byte code = request.code;
                                NegativeResponseCodes.instance.getClass();
                                response = new NegativeResponse(code, (byte) 18);
                            }
                        } else if (request instanceof Uint16Value) {
                            Uint16Value sid = (Uint16Value) request;
                            // For a known id, its names entry is replaced by the empty list and a
                            // ConfigRefreshTask is queued on buffer1, then the id is echoed in a
                            // Uint16Value2. PidDataSource.sourceFor treats exactly that echo as
                            // success.
                            if (frameConfig.names.contains(sid.value)) {
                                ChainedHashMap names = frameConfig.names;
                                Integer id = sid.value;
                                ProtocolsHolder.INSTANCE.getClass();
                                Ascii2.instance.getClass();
                                EmptyList empty = EmptyList.instance;
                                empty.getClass();
                                names.put(id, empty);
                                frameConfig.buffer1.append(new ConfigRefreshTask(frameConfig));
                                response = new Uint16Value2(sid.value);
                            } else {
                                byte code = request.code;
                                NegativeResponseCodes.instance.getClass();
                                response = new NegativeResponse(code, (byte) 18);
                            }
                        } else if (EmptyValue2.INSTANCE.equals(request)) {
                            response = EmptyEncodedValue.INSTANCE;
                        } else if (EmptySequence.INSTANCE.equals(request)) {
                            response = EmptyEntry.INSTANCE;
                        } else if (request instanceof EcuMessage) {
                            byte code = request.code;
                            NegativeResponseCodes.instance.getClass();
                            response = new NegativeResponse(code, (byte) 16);
                        } else {
                            byte code = request.getCode();
                            NegativeResponseCodes.instance.getClass();
                            response = new NegativeResponse(code, (byte) 17);
                        }

                        // The prefixed response frame is turned into text by CipherHelper.decrypt,
                        // using HexCodec3 and a single-space separator, before it is written.
                        byte[] frame = response.withPrefix();
                        HexCodec3 codec = HexCodec3.instance;
                        String out = CipherHelper.decrypt(CoreConfig.instance, frame, codec, " ");
                        modem.sendLine(out, 100);
                    } else if (!modem.echoEnabled && !modem.ready) {
                        modem.sendLine("CAN ERROR", 11);
                    } else {
                        modem.sendLine("NO DATA", 11);
                    }

                }
            }
        }
        return Unit.INSTANCE;
    }
}
