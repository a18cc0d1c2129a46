/*
 * Pulls a ten-byte field out of a framed reply and hands its decoded text to a sink. decodeAndSend
 * asks action for the frame that belongs to the header and keeps the payload only when the frame
 * is PrefixedBytes carrying that same header. The sink is called at most once, and only with the
 * string that HexCodec decodes.
 */
package app.obd;

public final class MessageParser {
    public static MessageParser INSTANCE;

    static {
        new MessageParser();
    }

    public MessageParser() {
        INSTANCE = this;
    }

    public static void decodeAndSend(byte header, AbstractFunction action, AbstractFunction sink) {
        FrameCode frame = (FrameCode) action.apply(new ByteValue4(header));
        Option payload;
        // A frame of another type, or one with a different header, yields no payload, so nothing
        // is sent.
        if (frame instanceof PrefixedBytes && ((PrefixedBytes) frame).header == header) {
            payload = new Description(((PrefixedBytes) frame).payload);
        } else {
            payload = NoneValue.INSTANCE;
        }
        if (!payload.isEmpty()) {
            byte[] raw = (byte[]) payload.get();
            Option text;
            // ten bytes starting at offset 9
            if (raw.length >= 19) {
                byte[] data = new byte[10];
                System.arraycopy(raw, 9, data, 0, 10);
                text = new Description(ByteStringDecoder.decodeBytes(HexCodec.INSTANCE, data));
            } else {
                text = NoneValue.INSTANCE;
            }
            if (!text.isEmpty()) {
                sink.apply((String) text.get());
            }
        }
    }
}
