/*
 * Collects bytes in a 64 KiB array and hands them to the OutputStream only when the array fills or
 * flush is called. Numbers are written big-endian, and strings are written as a four-byte UTF-8
 * length followed by the bytes. Nothing is flushed automatically at the end, so callers must call
 * flush after their last write or the tail stays buffered.
 */
package app.obd;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class BufferedByteWriter {
    public final OutputStream out;
    public final byte[] buffer;
    // The same array under the name PacketEncoder2 writes through.
    public final byte[] bytes;
    /**
     * Number of buffered bytes not yet written; every path flushes as soon as it reaches 65536, so
     * it stays below that between calls.
     */
    public int count;

    public BufferedByteWriter(OutputStream outputStream) {
        this.out = outputStream;
        this.buffer = new byte[65536];
        this.bytes = this.buffer;
        this.count = 0;
    }

    /**
     * An empty buffer skips the stream write. count resets only after write returns, so bytes stay
     * buffered if the stream throws, and the IOException propagates unchecked.
     */
    public final void flush() {
        try {
            int pending = this.count;
            byte[] data = this.buffer;
            if (pending > 0) {
                this.out.write(data, 0, pending);
                this.count = 0;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void write(byte[] data) {
        int incoming = data.length;
        int current = this.count;
        // Using >= sends data that would exactly fill the buffer down the slow path too. For
        // example, count 65000 with 1000 incoming stores 536 bytes, flushes, then stores the
        // remaining 464 from position 0.
        if (current + incoming >= 65536) {
            for (byte b : (data)) {
                Byte boxed = NumberUtils.toByte(b);
                byte value = boxed;
                int pos = count;
                this.buffer[pos] = value;
                count = pos + 1;

                if (count == 65536) {
                    flush();
                }
            }
            return;
        }
        // Fast path: the check above guarantees the copy ends below 65536.
        System.arraycopy(data, 0, this.buffer, current, incoming);
        this.count += incoming;
    }

    /**
     * High byte first, with a flush check after each byte, so 0x1234 writes 0x12 then 0x34 and -1
     * writes 0xFF 0xFF.
     */
    public final void writeShort(short s) {
        byte[] buf;
        int pos = this.count;
        buf = this.buffer;
        buf[pos] = (byte) ((s >> 8) & 0xFF);
        this.count = pos + 1;
        if (this.count == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) (s & 0xFF);
        if ((this.count = pos + 1) == 65536) {
            flush();
        }
    }

    /**
     * Four bytes from most to least significant; 258 writes 00 00 01 02.
     */
    public final void writeInt(int v) {
        byte[] buf;
        int pos;
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 24) & 0xFF);
        if ((this.count = pos + 1) == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 16) & 0xFF);
        if ((this.count = pos + 1) == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 8) & 0xFF);
        if ((this.count = pos + 1) == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) (v & 0xFF);
        if ((this.count = pos + 1) == 65536) {
            flush();
        }
    }

    /**
     * Eight bytes from most to least significant, each stored and checked for a full buffer before
     * the next.
     */
    public final void writeLong(long v) {
        byte[] buf = this.buffer;
        int pos = this.count;
        buf[pos] = (byte) ((v >> 56) & 0xFF);
        this.count = pos + 1;
        if (this.count == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 48) & 0xFF);
        this.count = pos + 1;
        if (this.count == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 40) & 0xFF);
        this.count = pos + 1;
        if (this.count == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 32) & 0xFF);
        this.count = pos + 1;
        if (this.count == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 24) & 0xFF);
        this.count = pos + 1;
        if (this.count == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 16) & 0xFF);
        this.count = pos + 1;
        if (this.count == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) ((v >> 8) & 0xFF);
        this.count = pos + 1;
        if (this.count == 65536) {
            flush();
        }
        buf = this.buffer;
        pos = this.count;
        buf[pos] = (byte) (v & 0xFF);
        if ((this.count = pos + 1) == 65536) {
            flush();
        }
    }

    /**
     * The prefix counts UTF-8 bytes, not chars, so "é" writes 00 00 00 02 and then two bytes, and
     * an empty string writes only four zero bytes.
     */
    public final void writeString(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        this.writeInt(bytes.length);
        this.write(bytes);
    }

    // The record header's fields (LogRecordWriter) are written through these overloads.
    public final void writeBytes(byte[] data) {
        write(data);
    }

    public final void write(String str) {
        writeString(str);
    }

    public final void write(long v) {
        writeLong(v);
    }

    public final void write(int v) {
        writeInt(v);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
