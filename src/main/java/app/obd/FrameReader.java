/*
 * Carries diagnostic requests and responses over a TransportChannel. On the way out it packs an
 * identifier into a four-byte header, and on the way in it unpacks it. isSupportedRequest encodes
 * every request, sends it with tag 96 and reports true. readNextMessage drains frames the channel
 * already queued before reading new ones, and keeps reading until a response tagged 112 arrives.
 * It then returns that response as a HashedBytesPair of identifier and payload.
 */
package app.obd;

import java.util.NoSuchElementException;

public final class FrameReader extends DiagnosticRequestHandler {
    public final TransportChannel queue;

    public FrameReader(TransportChannel queue) {
        super();
        this.queue = queue;
    }

    @Override
    public final boolean isSupportedRequest(HashedBytesPair request) {
        TransportChannel channel = this.queue;
        CipherKeys.instance.getClass();
        HexIntValue key = request.key;
        byte[] bytes = request.bytes;
        Sentinel.INSTANCE.getClass();
        CoreConfig config = CoreConfig.instance;
        int id = key.value;
        // the identifier is packed into the first two of four header bytes
        ByteArrayHolder header = ByteFactory.create(config, new byte[]{(byte) (id >> 3 & 0xff), (byte) ((id & 7) << 2), 0, 0});
        Formats codec = Formats.INSTANCE;
        ByteType adapter = TypeAdapterRegistry.INSTANCE.byteAdapter;
        codec.getClass();
        PrimitiveDecoderFactory.instance.getClass();
        ArrayBuilder builder = PrimitiveDecoderFactory.createDecoder(adapter);
        ArrayChecks.instance.getClass();
        // In the sent frame the header bytes come before the payload; the size call receives the
        // payload length and the header.
        SizeWriter.writeSizeOffset(bytes.length, builder, header);
        builder.append((CollectionView) header.asExtendedSource());
        builder.append((CollectionView) new ByteArrayValues(bytes));
        channel.sendRequest(new TaggedBytes2((byte) 96, (byte[]) builder.getValue()));
        // Returns true whenever sendRequest returns normally.
        return true;
    }

    @Override
    public final Option readNextMessage() {
        TransportChannel channel = this.queue;
        Option message;
        byte tag;

        // queued frames are taken first; received frames other than 70h are skipped
        do {
            // Queued frames skip the tag filter, so a queued frame with another tag reaches the
            // check below and throws.
            if (!channel.pending.isEmpty()) {
                LinkedQueue pending = channel.pending;
                if (pending.isEmpty()) {
                    throw new NoSuchElementException("queue empty");
                }
                QueueNode head = pending.first;
                Object value = head.value;
                QueueNode next = head.next;
                // Unlinks the head. When the count reaches zero, last is reset to the same
                // successor as first, so both ends stay consistent.
                pending.first = next;
                if (--pending.length == 0) {
                    pending.last = next;
                }
                TaggedBytes2 queued = (TaggedBytes2) value;
                message = new Description(queued);
                break;
            }

            Option received = channel.receiveResponse();
            // A result that is neither a Description nor NoneValue throws LookupException.
            // NoneValue ends the read with no message.
            if (!(received instanceof Description)) {
                Option none = NoneValue.instance;
                if (!none.equals(received)) {
                    throw new LookupException(received);
                }
                message = none;
                break;
            }

            Description response = (Description) received;
            message = response;
            tag = ((TaggedBytes2) response.value).tag;
            Sentinel.INSTANCE.getClass();
        } while (tag != 112);

        // A message that gets here was either queued or tagged 112. Any other tag throws the
        // formatted "Code must be 70h" error.
        if (!message.isEmpty()) {
            TaggedBytes2 receivedResponse = (TaggedBytes2) message.get();
            CipherKeys.instance.getClass();
            byte responseTag = receivedResponse.tag;
            Sentinel.INSTANCE.getClass();
            if (responseTag == 112) {
                byte[] data = receivedResponse.data;
                if (data.length >= 4) {
                    CoreConfig.instance.getClass();
                    byte[] header = (byte[]) new ByteArrayHolder(data).slice(0, 4);
                    // Reverses the header packing: bytes 36 and 12 give (36 << 3) + (12 >> 2 & 7)
                    // = 288 + 3 = 291, which is 0x123. The & 7 mask also discards sign extension
                    // from byte 1.
                    HexIntValue newMessage = new HexIntValue(((header[0] & 0xff) << 3) + (header[1] >> 2 & 7));
                    byte[] payload = receivedResponse.data;
                    ArrayChecks.instance.getClass();
                    int length = payload.length;
                    IntOps.instance.getClass();
                    // Copies bytes 4 to the end as the payload. A 6-byte frame yields 2 payload
                    // bytes, and a 4-byte frame yields an empty payload.
                    int from = Math.max(4, 0);
                    int until = Math.max(length, 0);
                    ArrayChecks.instance.getClass();
                    int end = Math.min(until, payload.length);
                    int size = Math.max(end - from, 0);
                    ArrayChecks.instance.getClass();
                    PrimitiveDecoder builder = new ByteArrayBuilder();
                    builder.setCount(size);

                    for (; from < end; from++) {
                        ArrayChecks.instance.getClass();
                        builder.withValue(payload[from]);
                    }

                    return new Description(new HashedBytesPair(newMessage, (byte[]) builder.getValue()));
                }

                // A frame shorter than the four header bytes throws, for example "Too few data
                // (3)".
                Messages reporter = Messages.instance;
                StringBuilder text = StringBuilders.newBuilder("Too few data (", 16);
                text.append(String.valueOf(Integer.valueOf(receivedResponse.data.length)));
                text.append(")");
                String msg = text.toString();
                reporter.getClass();
                throw new RuntimeException(msg);
            }

            Messages reporter = Messages.instance;
            TextSequence template = new TextSequence("Code must be %02Xh");
            CoreConfig config = CoreConfig.instance;
            Byte code = (byte) 112;
            Object[] formatArgs = new Object[]{code};
            config.getClass();
            String msg = TextUtils.format(template, CoreConfig.toPayload((Object) formatArgs));
            reporter.getClass();
            throw new RuntimeException(msg);
        }

        return NoneValue.instance;
    }
}
