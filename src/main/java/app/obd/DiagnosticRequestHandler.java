/*
 * Sends one diagnostic request as a single CAN frame and collects the reply, reassembling a
 * multi-frame ISO-TP answer when one starts. Subclasses supply the transport: isSupportedRequest
 * sends a frame and reports whether it was accepted, and readNextMessage yields incoming frames
 * until it returns something other than a Description. handleRequest ignores frames whose id
 * differs from the request's adjusted protocol id. It answers a first frame with a flow-control
 * frame on the raw protocol id, and keeps waiting while the reply is a negative response with code
 * 0x78.
 */
package app.obd;

public abstract class DiagnosticRequestHandler {
    /**
     * Empty hook for subclasses; handleRequest does not call it.
     */
    public void onReset() {
    }

    /**
     * Source of incoming frames for handleRequest: a Description holding a HashedBytesPair is a
     * frame, and any other Option ends the wait with NoResponse.
     */
    public abstract Option readNextMessage();

    /**
     * Sends a frame; handleRequest treats false for the request as SendFailure and also calls this
     * to send the flow-control frame.
     */
    public abstract boolean isSupportedRequest(HashedBytesPair hashedBytesPair);

    /**
     * Sends one request and waits for its answer. Returns LeftValue(SendFailure) if the send is
     * refused, LeftValue(NoResponse) if no matching answer arrives, and otherwise EitherRight
     * with the answer.
     */
    public final AbstractCodec handleRequest(VehicleMessage request, FrameCode frameCode) {
        HexIntValue baseProtocolId = request.getBaseProtocolId();
        byte[] bytes = frameCode.withPrefix();
        java.util.List<DecodedFrame> frames;
        // Worked case: a 20-byte payload gives a first frame with bytes 0–5, then consecutive
        // frame 1 with bytes 6–12 and frame 2 with bytes 13–19, and the loop stops once offset
        // reaches 20. Chunks are always 7 bytes, so a short last chunk is zero-padded, and the 0xf
        // mask wraps the sequence number from 15 to 0.
        if (bytes.length > 7) {
            // ISO-TP segmentation: the first frame carries 6 data bytes, each consecutive frame up to 7
            java.util.List<DecodedFrame> frameList = new java.util.ArrayList<>();
            frameList.add(new FirstFrame(baseProtocolId, bytes.length, java.util.Arrays.copyOfRange(bytes, 0, 6)));
            int sequence = 1;
            int offset = 6;
            while (true) {
                int count = Math.min(bytes.length - offset, 7);
                byte[] chunk = new byte[7];
                System.arraycopy(bytes, offset, chunk, 0, count);
                frameList.add(new IndexedBytes(baseProtocolId, sequence & 0xf, chunk));
                if ((offset += count) >= bytes.length) {
                    break;
                }
                sequence++;
            }
            frames = frameList;
        } else {
            CanFrame[] canFrames = new CanFrame[]{new CanFrame(baseProtocolId, bytes)};
            frames = java.util.Arrays.asList((DecodedFrame[]) canFrames);
        }
        // Only a single frame passes: the segmented branch always yields at least two frames, so
        // any prefixed request longer than 7 bytes ends here with this exception.
        if (frames.size() != 1) {
            throw new RuntimeException("Unsupported request (too big for single tp)");
        }
        // The frame is sent once; a false result returns SendFailure without reading any reply.
        if (isSupportedRequest(frames.get(0).toPair())) {
            boolean received;
            Description description;
            while (true) {
                Option either;
                Option readNextMessage = readNextMessage();
                if (readNextMessage instanceof Description) {
                    Description description2 = (Description) readNextMessage;
                    HexIntValue key = ((HashedBytesPair) description2.value).key;
                    HexIntValue adjustedProtocolId = request.getAdjustedProtocolId();
                    // Frames with no id or another id are skipped and reading continues, so this
                    // loop leaves only through a matching frame or a non-Description read.
                    if (key == null || !key.equals(adjustedProtocolId)) {
                        continue;
                    }
                    either = new Description(description2.value);
                } else {
                    either = NoneValue.instance;
                }
                Option response;
                if (either instanceof Description) {
                    HashedBytesPair hashedBytesPair = (HashedBytesPair) ((Description) either).value;
                    // A single frame's data is the whole reply, a first frame starts reassembly,
                    // and any other frame type counts as no response.
                    DecodedFrame decoded = FrameDecoder2.decode(hashedBytesPair);
                    if (decoded instanceof CanFrame) {
                        response = new Description(ValueCodec.create(((CanFrame) decoded).data));
                    } else if (decoded instanceof FirstFrame) {
                        FirstFrame firstFrame = (FirstFrame) decoded;
                        HexIntValue rawProtocolId = request.getRawProtocolId();
                        CodeHolder flowStatus = ContinueFlow.INSTANCE;
                        int separationTime = NumberUtils.toInt(8);
                        // flow control frame: status, block size 0, separation time
                        byte[] flowControl = new byte[8];
                        // 0x30 sets the flow-control frame type in the upper nibble; the lower
                        // nibble comes from the flow status value.
                        flowControl[0] = (byte) (flowStatus.value | 0x30);
                        flowControl[1] = 0;
                        flowControl[2] = (byte) separationTime;
                        isSupportedRequest(new HashedBytesPair(rawProtocolId, flowControl));
                        java.io.ByteArrayOutputStream payload = new java.io.ByteArrayOutputStream();
                        int totalLength = firstFrame.totalLength;
                        payload.write(firstFrame.data, 0, firstFrame.data.length);
                        // Consecutive frames must arrive in order from 1; comparing against
                        // expectedIndex % 16 accepts the wrap from 15 to 0 that the 4-bit counter
                        // makes.
                        int expectedIndex = 1;
                        while (true) {
                            Option matched;
                            Option readNextMessage2 = readNextMessage();
                            if (readNextMessage2 instanceof Description) {
                                Description description3 = (Description) readNextMessage2;
                                HexIntValue key = ((HashedBytesPair) description3.value).key;
                                HexIntValue adjustedProtocolId = request.getAdjustedProtocolId();
                                if (key == null || !key.equals(adjustedProtocolId)) {
                                    continue;
                                }
                                matched = new Description(description3.value);
                            } else {
                                matched = NoneValue.instance;
                            }
                            if (!(matched instanceof Description)) {
                                response = NoneValue.instance;
                                break;
                            }
                            HashedBytesPair hashedBytesPair2 = (HashedBytesPair) ((Description) matched).value;
                            DecodedFrame decoded2 = FrameDecoder2.decode(hashedBytesPair2);
                            IndexedBytes consecutiveFrame;
                            // A frame of another type or an out-of-order index abandons the whole
                            // reply as NoResponse.
                            if (!(decoded2 instanceof IndexedBytes) || (consecutiveFrame = (IndexedBytes) decoded2).index != expectedIndex % 16) {
                                response = NoneValue.instance;
                                break;
                            }
                            payload.write(consecutiveFrame.data, 0, consecutiveFrame.data.length);
                            int size;
                            if ((size = payload.size()) == totalLength) {
                                byte[] data = payload.toByteArray();
                                response = new Description(ValueCodec.create(data));
                                break;
                            }
                            // The last consecutive frame may carry padding past the announced
                            // length, so the payload is cut back: with a total of 18, 6 + 7 + 7 =
                            // 20 bytes are trimmed to 18.
                            if (size > totalLength) {
                                byte[] data = java.util.Arrays.copyOf(payload.toByteArray(), totalLength);
                                response = new Description(ValueCodec.create(data));
                                break;
                            }
                            expectedIndex++;
                        }
                    } else {
                        response = NoneValue.instance;
                    }
                } else {
                    response = NoneValue.instance;
                }
                received = false;
                description = null;
                if (!(response instanceof Description)) {
                    break;
                }
                received = true;
                Object value;
                // A positive reply ends the loop here; a negative one ends it below unless it has
                // the pending code, so other negative replies still reach the compatibility check
                // with received set.
                if (!((value = (description = (Description) response).value) instanceof NegativeResponse)) {
                    break;
                }
                // 0x78: response pending, wait for the next message
                if (((NegativeResponse) value).errorCode != 0x78) {
                    break;
                }
            }
            Option result;
            // A received reply is returned only if its FrameCode is compatible with the request's;
            // otherwise the result is NoResponse, the same as when nothing matching arrived.
            if (received && ((FrameCode) description.value).isCompatibleWith(frameCode)) {
                result = new Description(description.value);
            } else {
                result = NoneValue.instance;
            }
            if (result instanceof Description) {
                return new EitherRight(((Description) result).value);
            }
            return new LeftValue(NoResponse.instance);
        }
        return new LeftValue(SendFailure.INSTANCE);
    }
}
