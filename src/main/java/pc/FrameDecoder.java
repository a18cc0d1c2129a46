/*
 * Finds and decodes one addressed frame in a byte source. parse tries each start offset in turn
 * and returns the first frame parseAt accepts, tagged with that offset, or ika.ydd when none fits.
 * parseAt checks the header's top two bits, nonzero addresses that include ctx's own address, the
 * length, a nonzero mode byte and a trailing checksum. It then builds an opx message from the
 * addresses, mode and data and returns it with the number of bytes consumed.
 */
package pc;

public final class FrameDecoder {
    public static FrameDecoder INSTANCE;

    public static s3u parseAt(gqb source, int position, int remaining, d1h ctx) {
        try {
            // Rejections inside the try are thrown as a wbm carrying this marker; the catch below
            // returns that wbm's value when the marker is its own and rethrows any other wbm.
            Object marker = new Object();
            // Five bytes is the shortest frame: header, destination, sender, mode and checksum.
            if (remaining < 5) {
                return ika.ydd;
            }
            try {
                byte header = bj.c8i(source.c8i(position));
                v4u addressType;
                // Top bits 10 and 11 pick the two address types; headers starting with 00 or 01
                // are rejected.
                int kind = header & 0xC0;
                if (kind == 128) {
                    addressType = kt3.ydd;
                } else if (kind == 192) {
                    addressType = ljg.ydd;
                } else {
                    return ika.ydd;
                }
                byte destination = bj.c8i(source.c8i(position + 1));
                byte sender = bj.c8i(source.c8i(position + 2));
                int offset = 3;
                if (destination == 0 || sender == 0) {
                    return ika.ydd;
                }
                byte ownAddress = ((r3c) ctx.ydd).ydd;
                // neither address of the frame is our own
                if (destination != ownAddress && sender != ownAddress) {
                    throw new wbm(marker, ika.ydd);
                }
                int checksum = header + destination + sender;
                // The low six bits give the length, which counts the mode byte plus the data
                // bytes.
                int length = header & 0x3F;
                // a zero length in the header means the length follows in its own byte
                if (length == 0) {
                    if (remaining < 6) {
                        return ika.ydd;
                    }
                    length = bj.c8i(source.c8i(position + 3)) & 0xFF;
                    offset = 4;
                    checksum += length;
                }
                byte mode = bj.c8i(source.c8i(position + offset));
                offset++;
                if (mode == 0) {
                    return ika.ydd;
                }
                checksum += mode;
                int dataLength = length - 1;
                // end is the checksum's index relative to position; when end equals remaining the
                // checksum byte is missing and control falls through to the wbm below.
                int end = offset + dataLength;
                if (dataLength < 0 || end > remaining) {
                    throw new wbm(marker, ika.ydd);
                }
                byte[] data = new byte[dataLength];
                tuf stringCompanion = tuf.g2i;
                bmh.ydd.getClass();
                int index = 0;
                w8x range = new w8x(index, dataLength, 1);
                if (!range.g2i) {
                    while (true) {
                        data[index] = bj.c8i(source.c8i(offset + position + index));
                        if (index == range.e6d) {
                            break;
                        }
                        index++;
                    }
                }
                nnh.ydd.getClass();
                for (int k = 0; k < dataLength; k++) {
                    nnh.ydd.getClass();
                    checksum += bj.c8i(data[k]);
                }
                if (end < remaining) {
                    byte expected = bj.c8i(source.c8i(end + position));
                    int consumed = end + 1;
                    // Only the low 8 bits of the sum are compared. Example: bytes 82 10 F1 21 05
                    // (length 2, mode 21, one data byte 05) sum to 0x1A9, so the next byte must be
                    // A9, and consumed is 6.
                    if ((expected & 0xFF) != (checksum & 0xFF)) {
                        return ika.ydd;
                    }
                    er3 target = (er3) addressType.ydd(destination);
                    r3c from = new r3c(sender);
                    dns receiver = dns.ydd;
                    ybr receiver2 = ybr.ydd;
                    im8.ydd.getClass();
                    opx message = new opx(target, from, im8.ydd(mode, data));
                    return new d1h(new ak1(message, Integer.valueOf(consumed)));
                }
                throw new wbm(marker, ika.ydd);
            } catch (wbm e) {
                if (e.ydd == marker) {
                    return (s3u) e.ydd();
                }
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static s3u parse(gqb source, int len, d1h ctx) {
        // Each candidate is given only the bytes from it up to len, so a frame may start at any
        // offset but must end within len.
        for (int candidate = 0; candidate < len; candidate++) {
            s3u result = parseAt(source, candidate, len - candidate, ctx);
            if ((result instanceof d1h) && ((d1h) result).ydd != null) {
                d1h parsed = (d1h) result;
                return new d1h(new pzy(((ak1) parsed.ydd).rxu(), candidate, ((ak1) parsed.ydd).nc2()));
            }
        }
        return ika.ydd;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        new FrameDecoder();
    }

    public FrameDecoder() {
        // The static block's call sets INSTANCE when the class loads; any later construction
        // replaces it.
        INSTANCE = this;
    }
}
