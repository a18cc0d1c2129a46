/*
 * Reads and writes a framed record: a header byte, a reader argument, an identifier, a length and
 * a payload. The header's top bit selects how the identifier is read, the next bit selects a
 * one-byte length, and the low six bits choose one of four reader kinds. Every single-byte read
 * refills the shared buffer of jm8 from its stream when the position reaches the fill count. The
 * writer sets the same two flag bits that the reader tests.
 */
package pc;

import java.io.IOException;

public final class h63 {
    public static h63 ydd;

    // Reads a header byte (flags in the top two bits, reader type in the rest),
    // the reader argument, an identifier and the payload.
    public static w5o ydd(jm8 is) throws IOException, b4y {
        // Each byte read follows this pattern. When the position g2i reaches the fill count c8i,
        // the buffer is refilled from the stream and the position is reset to 0. A refill may
        // return fewer bytes than the buffer holds, and end of stream throws b4y.ydd.
        int pos = is.g2i;
        if (pos >= is.c8i) {
            int count = is.ydd.read(is.jcu);
            if (count == -1) {
                throw b4y.ydd;
            }
            is.c8i = count;
            pos = 0;
            is.g2i = 0;
        }
        byte[] buf = is.jcu;
        byte header = buf[pos];
        is.g2i = pos + 1;

        // Bit 7 chooses is.jcu() over is.c8i() for the identifier. Bit 6 chooses a single length
        // byte over is.jcu().
        boolean idFlag = (header & 128) == 128;
        boolean byteLength = (header & 64) == 64;

        ip1 reader;
        // The low six bits give 0 to 63, and only 0 to 3 are accepted. For example, header 0xC1
        // sets both flags and selects type 1.
        int readerType = header & 63;
        if (readerType == 0) {
            cst byteEncoder = cst.ye9;
            int pos2 = is.g2i;
            if (pos2 >= is.c8i) {
                int count = is.ydd.read(is.jcu);
                if (count == -1) {
                    throw b4y.ydd;
                }
                is.c8i = count;
                pos2 = 0;
                is.g2i = 0;
            }
            byte b2 = is.jcu[pos2];
            is.g2i = pos2 + 1;

            reader = byteEncoder.ydd(b2);
        } else if (1 == readerType) {
            int pos3 = is.g2i;
            if (pos3 >= is.c8i) {
                int count = is.ydd.read(is.jcu);
                if (count == -1) {
                    throw b4y.ydd;
                }
                is.c8i = count;
                pos3 = 0;
                is.g2i = 0;
            }
            byte high = is.jcu[pos3];
            int next = pos3 + 1;
            is.g2i = next;

            // The second byte may fall after a refill, so the bounds check is repeated before
            // reading it.
            if (next >= is.c8i) {
                int count = is.ydd.read(is.jcu);
                if (count == -1) {
                    throw b4y.ydd;
                }
                is.c8i = count;
                next = 0;
                is.g2i = 0;
            }
            byte low = is.jcu[next];
            is.g2i = next + 1;

            // The code is read big-endian and unsigned. Bytes 0x10 then 0x01 give 4097, which
            // selects n58.jcu, and 0x10 0x00 gives 4096, which selects n58.ydd. Any other code
            // builds a new uw.
            int code = ((high & 255) << 8) + (low & 255);

            v23 v23Instance = v23.ydd;
            n58 n58Instance = n58.c8i;
            if (code != 4096) {
                if (code == 4097) {
                    reader = n58Instance.jcu;
                } else {
                    reader = new uw(code);
                }
            } else {
                reader = n58Instance.ydd;
            }
        } else if (2 == readerType) {
            int pos4 = is.g2i;
            if (pos4 >= is.c8i) {
                int count = is.ydd.read(is.jcu);
                if (count == -1) {
                    throw b4y.ydd;
                }
                is.c8i = count;
                pos4 = 0;
                is.g2i = 0;
            }
            byte b5 = is.jcu[pos4];
            is.g2i = pos4 + 1;

            reader = new c4m(b5);
        } else if (3 == readerType) {
            int pos5 = is.g2i;
            if (pos5 >= is.c8i) {
                int count = is.ydd.read(is.jcu);
                if (count == -1) {
                    throw b4y.ydd;
                }
                is.c8i = count;
                pos5 = 0;
                is.g2i = 0;
            }
            byte b6 = is.jcu[pos5];
            is.g2i = pos5 + 1;

            reader = new uyz(b6);
        } else {
            // Other types fail with the type in hex. For example, type 5 gives "Unknown data
            // reader type: 5".
            StringBuilder builder = amb.ydd("Unknown data reader type: ", 16);
            builder.append(Integer.toHexString(readerType));
            throw new RuntimeException(builder.toString());
        }

        long id = idFlag ? is.jcu() : is.c8i();

        int length;
        if (byteLength) {
            int lengthPos = is.g2i;
            if (lengthPos >= is.c8i) {
                int count = is.ydd.read(is.jcu);
                if (count == -1) {
                    throw b4y.ydd;
                }
                is.c8i = count;
                lengthPos = 0;
                is.g2i = 0;
            }
            byte lengthByte = is.jcu[lengthPos];
            is.g2i = lengthPos + 1;
            // Masking makes the single length byte unsigned, so the length ranges from 0 to 255.
            length = lengthByte & 255;
        } else {
            length = is.jcu();
        }

        // The payload is read only after the identifier and the length, matching the order in the
        // header.
        byte[] payload = is.ydd(length);
        return new w5o(id, reader, payload);
    }

    // Writes the header byte and flushes the buffer once it is full.
    public static void ydd(byte b, ahw out, boolean idFlag, boolean byteLength) {
        // b must fit in the low six bits, because any higher bit would be merged into the flags.
        // For example, b = 1 with both flags gives 0xC1, which the reader decodes back into both
        // flags and type 1.
        int i = idFlag ? 128 : 0;
        int i2 = byteLength ? 64 : 0;
        int pos = out.c8i;
        out.jcu[pos] = (byte) (i | i2 | b);
        out.c8i = pos + 1;
        // The flush happens exactly when the position reaches 65536. Each write therefore assumes
        // the buffer has room for one more byte at the current position.
        if (out.c8i == 65536) {
            out.ydd();
        }
    }

    static {
        new h63();
    }

    /**
     * Publishes the instance that the static block creates when the class loads.
     */
    public h63() {
        ydd = this;
    }
}
