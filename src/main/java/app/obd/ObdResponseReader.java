/*
 * Sends one command string to the adapter as ASCII bytes ending in a carriage return. It then
 * reads the reply byte by byte until the '>' prompt arrives or a read times out, and turns the
 * reply into an ObdResult. The encoded command goes to serialOutput, and each incoming byte comes
 * from responseSource's indexer. Received bytes are gathered into trimmed, non-empty lines. When
 * the prompt arrives, the echoed command is removed, the lines are tested against fixed status
 * texts in a set order, and whatever passes all the tests is decoded as hex frames into a Frame2.
 * Apart from its two fields, the reader keeps all state in locals of sendCommand.
 */
package app.obd;

public final class ObdResponseReader {
    public final ByteWriter serialOutput;
    public final ResponseSource responseSource;

    public ObdResponseReader(ByteWriter serialOutput, ResponseSource responseSource) {
        this.serialOutput = serialOutput;
        this.responseSource = responseSource;
    }

    /**
     * Returns as soon as the prompt arrives, so any bytes after '>' are left for a later read. If
     * no byte arrives in time, the lines collected so far come back inside a Timeout, echo
     * included.
     */
    public final ObdResult sendCommand(String command) {
        EncodeResult indices;
        byte encoded;
        // The array has one slot more than the command, for the trailing carriage return; for
        // example, "010C" uses five bytes.
        byte[] bytes = new byte[command.length() + 1];
        CoreConfig config = CoreConfig.instance;
        int i = 0;
        // The range covers indices 0 to length-1. For an empty command it is empty, so the loop is
        // skipped and only '\r' is sent.
        if (!(indices = new EncodeResult(0, command.length(), 1)).isEmptyRange) {
            do {
                char ch = command.charAt(i);
                // Characters outside 7-bit ASCII become '?', so the byte count always equals the
                // character count; for example, "é" is sent as '?'.
                if (ch < 128) {
                    encoded = (byte) ch;
                } else {
                    encoded = (byte) '?';
                }
                bytes[i] = encoded;
                // lastElement is length-1, so the loop stops right after storing the final
                // character.
                if (i == indices.lastElement()) break;
                i++;
            } while (true);
        }
        // The carriage return ends the command line. It is written after the loop, at the last
        // index, so it is present even for an empty command.
        bytes[command.length()] = '\r';
        this.serialOutput.sink.write(bytes);
        DefaultsHolder instance = DefaultsHolder.instance;
        ResponseSource that = this.responseSource;
        instance.getClass();
        // lines holds the finished reply lines in arrival order, and current holds the line still
        // being received.
        ObjectArrayBuffer lines = new ObjectArrayBuffer(16);
        TextBuffer current = new TextBuffer(16);
        while (true) {
            boolean received = false;
            Description byteValue = null;
            // Each byte read is given the value 2500 afresh; the loop itself sets no overall limit
            // on how long the whole reply may take.
            int timeout = NumberUtils.toInt(2500);
            Option next;
            // Any result other than Description counts as a timeout and falls through to the final
            // return.
            if ((next = that.indexer.createChannel(timeout)) instanceof Description) {
                received = true;
                // NUL bytes are skipped
                if (NumberUtils.toByte((byteValue = (Description) next).value) == 0) {
                    continue;
                }
            }
            // non-ASCII bytes are skipped
            if (received && (NumberUtils.toByte(byteValue.value) & 0xff) >= 128) {
                continue;
            }
            if (received) {
                char ch;
                // Both '\n' and '\r' end the current line. A "\r\n" pair still yields only one
                // line, because when the second byte comes, current is already empty.
                if ((ch = (char) NumberUtils.toByte(byteValue.value)) != '\n') {
                    if (ch != '\r') {
                        if (ch != '>') {
                            current.builder.append(ch);
                            continue;
                        }
                        // '>' is the prompt: the response is complete
                        if (!current.isEmpty()) {
                            // Trimming drops surrounding whitespace, so a line of only spaces is
                            // discarded rather than stored as an empty line.
                            String pendingLine = current.builder.toString().trim();
                            ResponseTrim.instance.getClass();
                            if (pendingLine.length() != 0) {
                                lines.add(pendingLine);
                            }
                            current.builder.setLength(0);
                        }
                        // The list's first cell (scope) holds the first line, and inner holds the
                        // remaining lines.
                        Response response = (Response) lines.toList();
                        // Only the first line is compared with the command, and only an exact
                        // match is removed. For example, sending "010C" and receiving "010C" then
                        // "41 0C 1A F8" leaves just the data line.
                        TaggedResponse cons;
                        Object echo;
                        Response body;
                        // drop the echoed command line
                        if (response instanceof TaggedResponse
                                && (echo = (cons = (TaggedResponse) response).scope) != null && echo.equals(command)) {
                            body = cons.inner;
                        } else {
                            body = response;
                        }
                        HexCodec2.INSTANCE.getClass();
                        String firstLine;
                        // The three checks below apply only when exactly one line remains after
                        // the echo is removed; a reply of two or more lines skips all three.
                        if (body != null && body.compareLength(1) == 0
                                && (firstLine = (String) body.elementAt(0)) != null
                                && firstLine.equals("OK")) {
                            return new TextValue(firstLine);
                        }
                        if (body != null && body.compareLength(1) == 0) {
                            String okLine = (String) body.elementAt(0);
                            Option okMatch;
                            // For example, "BUS INIT: ...OK" matches here. A line that starts with
                            // "BUS INIT:" but ends with "ERROR" falls through to the next check
                            // instead.
                            if (okLine.startsWith("BUS INIT:") && okLine.endsWith("OK")) {
                                okMatch = new Description(okLine);
                            } else {
                                okMatch = NoneValue.instance;
                            }
                            if (!okMatch.isEmpty()) {
                                return new TextValue((String) okMatch.get());
                            }
                        }
                        if (body != null && body.compareLength(1) == 0) {
                            String errorLine = (String) body.elementAt(0);
                            Option errorMatch;
                            if (errorLine.startsWith("BUS INIT:") && errorLine.endsWith("ERROR")) {
                                errorMatch = new Description(errorLine);
                            } else {
                                errorMatch = NoneValue.instance;
                            }
                            if (!errorMatch.isEmpty()) {
                                return new BusInitError((String) errorMatch.get());
                            }
                        }
                        // The three banner checks look only at the first line. Any reply whose
                        // first line starts with ELM327, EMU or OBDII is returned whole as an
                        // ElmResult, even if later lines hold data.
                        Option elmBanner;
                        if (body.isEmpty()) {
                            elmBanner = NoneValue.instance;
                        } else {
                            elmBanner = new Description(body.head());
                        }
                        if (!elmBanner.isEmpty() && ((String) elmBanner.get()).startsWith("ELM327")) {
                            return new ElmResult(joined(body));
                        }
                        Option emuBanner;
                        if (body.isEmpty()) {
                            emuBanner = NoneValue.instance;
                        } else {
                            emuBanner = new Description(body.head());
                        }
                        if (!emuBanner.isEmpty() && ((String) emuBanner.get()).startsWith("EMU")) {
                            return new ElmResult(joined(body));
                        }
                        Option obdBanner;
                        if (body.isEmpty()) {
                            obdBanner = NoneValue.instance;
                        } else {
                            obdBanner = new Description(body.head());
                        }
                        if (!obdBanner.isEmpty() && ((String) obdBanner.get()).startsWith("OBDII")) {
                            return new ElmResult(joined(body));
                        }
                        // Reached when the reply held only the echo or only blank lines, for
                        // example when the prompt arrives right after the echoed command.
                        if (EmptyList.instance.equals(body)) {
                            return NoResponse.instance;
                        }
                        // These status checks run before any decoding and in this order, so a
                        // reply containing both "?" and "NO DATA" gives UnknownCommandResult.
                        if (body.contains("?")) {
                            return UnknownCommandResult.instance;
                        }
                        if (body.contains("CAN ERROR")) {
                            return new CanErrorAnswer();
                        }
                        if (body.contains("NO DATA")) {
                            return new NoDataResult(joined(body));
                        }
                        // Builds a copy of the reply without the lines that are exactly "BUS INIT:
                        // OK", while null lines are kept. Every other BUS INIT line stays in the
                        // copy and is handled by the search below.
                        ItemSink filtered = body.newBuilder();
                        Response remaining = body;
                        while (true) {
                            if (remaining.isEmpty()) {
                                Response cleaned = (Response) filtered.result();
                                Response cleanedLines = cleaned;
                                boolean busInitFound = false;
                                Description busInit = null;
                                Response cursor = cleanedLines;
                                // Walks cursor down the cleaned lines to the first one starting
                                // with "BUS INIT:". If it reaches the end without a match,
                                // busInitFound stays false and decoding follows.
                                while (true) {
                                    Option busInitLine;
                                    if (cursor.isEmpty()) {
                                        busInitLine = NoneValue.instance;
                                    } else {
                                        if (!NumberUtils.toBoolean(((String) cursor.head()).startsWith("BUS INIT:"))) {
                                            cursor = (Response) cursor.tail();
                                            continue;
                                        }
                                        busInitLine = new Description(cursor.head());
                                    }
                                    if (busInitLine instanceof Description) {
                                        busInitFound = true;
                                        if (((String) (busInit = (Description) busInitLine).value).startsWith("BUS INIT: BUS ERROR")) {
                                            return new BusInitError((String) busInit.value);
                                        }
                                    }
                                    if (busInitFound && ((String) busInit.value).startsWith("BUS INIT: ERROR")) {
                                        return new BusInitError((String) busInit.value);
                                    }
                                    // Any other BUS INIT line that remains, such as "BUS INIT:
                                    // ...OK" inside a multi-line reply, makes the whole result
                                    // that one line, and the other lines are not decoded.
                                    if (busInitFound) {
                                        return new TextValue((String) busInit.value);
                                    }
                                    // frameCount stays NoneValue unless the reply is a single
                                    // counted block or a single parsed line. payloads gathers one
                                    // byte array per block or line, in order.
                                    Option frameCount = NoneValue.instance;
                                    ObjectArrayBuffer payloads = new ObjectArrayBuffer(16);
                                    Response pending = cleanedLines;
                                    // Each pass rewrites pending, consumes lines from it, or sets
                                    // decoded and leaves the labelled block. After that block, the
                                    // code below always returns.
                                    while (true) {
                                        Option decoded;
                                        decode: {
                                            if (pending.isEmpty()) {
                                                // All lines have been consumed, so the payloads and
                                                // frame count together become the successful result.
                                                decoded = new Description(new Frame2(payloads, frameCount));
                                            } else {
                                                String line;
                                                // At least seven characters are required before
                                                // positions 0 to 4 are tested.
                                                if ((line = (String) pending.head()).length() >= 7) {
                                                    ResponseTrim textChecks = ResponseTrim.instance;
                                                    textChecks.getClass();
                                                    // a line like "XXX0:..." starts with a three-digit header
                                                    if (line.charAt(4) == ':' && line.charAt(3) == '0'
                                                            && HexCodec2.isHexDigit(line.charAt(2))
                                                            && HexCodec2.isHexDigit(line.charAt(1))
                                                            && HexCodec2.isHexDigit(line.charAt(0))) {
                                                        // Because the line has at least seven characters,
                                                        // the clamps below never change the bounds: header
                                                        // is characters 0 to 2, and rest starts at index 3.
                                                        int headerEnd = 3;
                                                        int headerStart = 0;
                                                        String header;
                                                        if (line.length() <= 0) {
                                                            header = "";
                                                        } else {
                                                            if (headerEnd > line.length()) {
                                                                headerEnd = line.length();
                                                            }
                                                            header = line.substring(headerStart, headerEnd);
                                                        }
                                                        int restStart = 3;
                                                        int restEnd;
                                                        String rest;
                                                        if ((restEnd = line.length()) > restStart && restStart < line.length()) {
                                                            if (restEnd > line.length()) {
                                                                restEnd = line.length();
                                                            }
                                                            rest = line.substring(restStart, restEnd);
                                                        } else {
                                                            rest = "";
                                                        }
                                                        // For example, "0140:4902" is replaced at the head
                                                        // by "014" and "0:4902", so the next pass reads
                                                        // "014" as a count line.
                                                        pending = new TaggedResponse(header, new TaggedResponse(rest, (Response) pending.tail()));
                                                        continue;
                                                    }
                                                }
                                                if (line.length() == 3) {
                                                    // a three-digit header gives the byte count of the following frames
                                                    if (new TextSequence(line).allMatch((Function) new HexPredicate())) {
                                                        // span splits the following lines into the leading
                                                        // run that FrameLinePredicate accepts and everything
                                                        // after it; only that run is joined for this count.
                                                        Pair2 split = ((Response) pending.tail()).span(new FrameLinePredicate());
                                                        Object firstPart = split.first;
                                                        Object secondPart = split.second;
                                                        Response frames = (Response) firstPart;
                                                        Response after = (Response) secondPart;
                                                        Option frameBytes;
                                                        try {
                                                            // A count of 0 fails, and so do fewer joined bytes
                                                            // than expected; either way the whole decode yields
                                                            // NoneValue.
                                                            int parseInt = Integer.parseInt(line, 16);
                                                            int expected = parseInt;
                                                            if (parseInt < 1) {
                                                                frameBytes = NoneValue.instance;
                                                            } else {
                                                                Option joined;
                                                                if ((joined = HexCodec2.parse(frames)) instanceof Description) {
                                                                    Object joinedBytes;
                                                                    // For example, a count of "014" (20) keeps 20 joined
                                                                    // bytes as they are. With 21 joined bytes it keeps
                                                                    // the first 20, and with 19 it fails.
                                                                    if (expected == ((byte[]) (joinedBytes = ((Description) joined).value)).length) {
                                                                        frameBytes = new Description(joinedBytes);
                                                                    } else if (expected < ((byte[]) joinedBytes).length) {
                                                                        byte[] source = (byte[]) joinedBytes;
                                                                        frameBytes = new Description(java.util.Arrays.copyOf(source, expected));
                                                                    } else {
                                                                        frameBytes = NoneValue.instance;
                                                                    }
                                                                } else {
                                                                    frameBytes = NoneValue.instance;
                                                                }
                                                            }
                                                        } catch (Throwable e) {
                                                            ThrowableMapper.instance.getClass();
                                                            // Only failures classified as non-fatal turn into
                                                            // NoneValue; anything else is thrown again.
                                                            if (ThrowableMapper.toFailure(e).isEmpty()) {
                                                                throw e;
                                                            }
                                                            frameBytes = NoneValue.instance;
                                                        }
                                                        if (frameBytes instanceof Description) {
                                                            Description frameValue = (Description) frameBytes;
                                                            byte[] frameData = (byte[]) frameValue.value;
                                                            if (frameData.length != 0) {
                                                                // The block's frame-line count is recorded only when
                                                                // the block is the first payload and nothing follows
                                                                // it. A second block or any trailing line leaves
                                                                // frameCount as it was.
                                                                if (payloads.isEmpty() && after.isEmpty()) {
                                                                    frameCount = new Description(frames.length());
                                                                }
                                                                payloads.add(frameValue.value);
                                                            }
                                                            // Decoding resumes at the lines after the block,
                                                            // which may start with another count line.
                                                            pending = after;
                                                            continue;
                                                        }
                                                        decoded = NoneValue.instance;
                                                        break decode;
                                                    }
                                                }
                                                // When every remaining line is a frame line, they form
                                                // one payload and decoding ends. Any parse
                                                // result other than Description or NoneValue is thrown.
                                                if (pending.allMatch(new HexLinePredicate())) {
                                                    Option single;
                                                    if ((single = HexCodec2.parse(pending)) instanceof Description) {
                                                        // Here all remaining lines form a single payload,
                                                        // and frameCount is left untouched.
                                                        payloads.add(((Description) single).value);
                                                        EmptyList empty = EmptyList.instance;
                                                        pending = empty;
                                                        continue;
                                                    }
                                                    NoneValue none;
                                                    if (!(none = NoneValue.instance).equals(single)) {
                                                        throw new LookupException(single);
                                                    }
                                                    decoded = none;
                                                } else {
                                                    // Otherwise only the head line is parsed. The first
                                                    // line that fails to parse stops decoding with
                                                    // NoneValue.
                                                    HexLineParser.instance.getClass();
                                                    Option parsed;
                                                    if ((parsed = HexLineParser.parse(line)) instanceof Description) {
                                                        Description parsedValue = (Description) parsed;
                                                        byte[] lineBytes = (byte[]) parsedValue.value;
                                                        // A line that parses to no bytes adds no payload but
                                                        // is still consumed.
                                                        if (lineBytes.length != 0) {
                                                            // frameCount becomes 1 only when this line is both
                                                            // the first payload and the last remaining line.
                                                            if (payloads.isEmpty() && pending.size() == 1) {
                                                                frameCount = new Description(1);
                                                            }
                                                            payloads.add(parsedValue.value);
                                                        }
                                                        pending = (Response) pending.tail();
                                                        continue;
                                                    }
                                                    decoded = NoneValue.instance;
                                                }
                                            }
                                        }
                                        // On failure, the search runs over all cleaned lines, not
                                        // just the part still pending. cleanedLines still points
                                        // at the start here, because only cursor and pending were
                                        // advanced.
                                        if (!(decoded instanceof Description)) {
                                            for (; !cleanedLines.isEmpty(); cleanedLines = (Response) cleanedLines.tail()) {
                                                // A line such as "41 0C<DATA ERROR" makes the reply
                                                // a DataErrorValue; otherwise the result is a
                                                // ParseError. Either one carries the body with its
                                                // lines joined by '~'.
                                                if (NumberUtils.toBoolean(((String) cleanedLines.head()).endsWith("<DATA ERROR"))) {
                                                    return new DataErrorValue(joined(body));
                                                }
                                            }
                                            return new ParseError(joined(body));
                                        }
                                        return (ObdResult) ((Description) decoded).value;
                                    }
                                }
                            }
                            Object element;
                            String text;
                            if (NumberUtils.toBoolean((text = (String) (element = remaining.head())) == null
                                    || !text.equals("BUS INIT: OK"))) {
                                filtered.withValue(element);
                            }
                            remaining = (Response) remaining.tail();
                        }
                    }
                    // A '\r' or '\n' moves the finished line into lines, and the outer continue
                    // then reads the next byte.
                    if (!current.isEmpty()) {
                        String pendingLine = current.builder.toString().trim();
                        ResponseTrim.instance.getClass();
                        if (pendingLine.length() != 0) {
                            lines.add(pendingLine);
                        }
                        current.builder.setLength(0);
                    }
                }
                continue;
            }
            // nothing received in time
            if (!current.isEmpty()) {
                String pendingLine = current.builder.toString().trim();
                ResponseTrim.instance.getClass();
                if (pendingLine.length() != 0) {
                    lines.add(pendingLine);
                }
                current.builder.setLength(0);
            }
            // The partial line is kept. The Timeout text still includes the echo, because the echo
            // is removed only when the prompt arrives.
            return new Timeout(joined((Response) lines.toList()));
        }
    }

    /** The reply's lines joined by '~'. */
    private static String joined(Response lines) {
        // No separator goes before the first line: "41 0C" and "1A F8" give "41 0C~1A F8". The
        // identity test rest == lines picks out the first line.
        StringBuilder text = new StringBuilder();
        for (Response rest = lines; !rest.isEmpty(); rest = (Response) rest.tail()) {
            text.append(rest == lines ? "" : "~").append(rest.head());
        }
        return text.toString();
    }
}
