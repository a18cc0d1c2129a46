/*
 * Carries diagnostic requests over a J2534 channel as raw CAN frames. A request is written as its
 * key in the first four bytes followed by its data bytes, and each message read back is split into
 * a four-byte identifier and a payload, with an empty read giving the none value; reset closes the
 * channel.
 */
package app.obd;

public final class CanFrameReader extends DiagnosticRequestHandler {

    public CanFrameReader(J2534Channel transport) {
        super();
        this.transport = transport;
    }

    public final J2534Channel transport;

    @Override
    public final boolean isSupportedRequest(HashedBytesPair cm) {
        J2534Channel channel = transport;
        // 4-byte id followed by up to 8 data bytes
        byte[] frame = new byte[12];
        BigEndianWriter.writeInt(cm.key, frame);
        byte[] data = cm.bytes;
        // The frame is always 12 bytes, so a payload shorter than 8 bytes goes out with zero bytes
        // after it.
        System.arraycopy(data, 0, frame, 4, data.length);
        return channel.writeMessages(frame);
    }

    @Override
    public final Option readNextMessage() {
        Option res;
        if ((res = transport.readMessage(false)).isEmpty()) {
            return NoneValue.instance;
        }
        byte[] buf = (byte[]) res.get();
        if (buf.length >= 4 && buf.length <= 12) {
            // The identifier is read most significant byte first, so 00 00 07 E8 gives 0x7E8; the
            // remaining bytes become the payload.
            int id = ((buf[0] & 0xff) << 24) + ((buf[1] & 0xff) << 16) + ((buf[2] & 0xff) << 8) + (buf[3] & 0xff);
            int dataLength;
            byte[] data = new byte[dataLength = buf.length - 4];
            System.arraycopy(buf, 4, data, 0, dataLength);
            return new Description(new HashedBytesPair(new HexIntValue(id), data));
        }
        // Lengths outside 4 to 12, for example 3 or 13, fail with a RuntimeException that names
        // the length.
        StringBuilder builder = StringBuilders.newBuilder("Wrong length CAN message (", 16);
        builder.append(String.valueOf(Integer.valueOf(buf.length)));
        builder.append(", must be 4...12)");
        String message = builder.toString();
        throw new RuntimeException(message);
    }


    @Override
    public final void onReset() {
        transport.close();
    }
}
