/*
 * Reads big-endian binary values from an InputStream through one 64 KB buffer that is refilled
 * only once every buffered byte has been consumed. Every reader follows the same step: if pos has
 * reached limit, call src.read(buf), reset pos to 0 and set limit to the count returned, then take
 * bytes at pos. End of stream always surfaces as the shared SilentException.SILENT. The fields are
 * public so callers can read single bytes inline with the same refill step.
 */
package app.obd;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// Input stream wrapper with manual buffered reads of big-endian values.
public final class BufferedInput {
   public final InputStream src; // source stream
   public final byte[] buf = new byte[65536]; // 64 KB read buffer
   /**
    * Invariant 0 <= pos <= limit <= buf.length; pos == limit means nothing is left and the next
    * byte needs a refill, so a refill never discards unread bytes.
    */
   public int limit;   // number of valid bytes in buf
   public int pos;     // next byte to consume

   public BufferedInput(InputStream inputStream) {
      src = inputStream;
      limit = 0;
      pos = 0;
   }

   // reads exactly n bytes into a new array, refilling as needed; the array grows as bytes arrive.
   public final byte[] readBytes(int n) {
      try {
         if (n < 0) {
            throw new RuntimeException("Invalid length " + n);
         }
         // The first allocation is capped at the buffer size, so a large n only gets a large array
         // as data actually arrives; n == 0 returns an empty array without touching the stream.
         var result = new byte[Math.min(n, buf.length)];
         var filled = 0;
         while (filled < n) {
            if (pos >= limit) { // refill buffer
               int bytesRead;
               // InputStream.read(byte[]) blocks until at least one byte is available for a
               // non-empty buffer, so -1 (end of stream) is the only way out of the wait.
               if ((bytesRead = src.read(buf)) == -1) {
                  throw SilentException.SILENT; // EOF
               }
               limit = bytesRead;
               pos = 0;
            }
            if (filled == result.length) {
               // Grows by doubling, capped at n, with long arithmetic so 2 * length cannot
               // overflow; for n = 200000 the array goes 65536, 131072, 200000.
               result = Arrays.copyOf(result, (int) Math.min((long) n, 2L * result.length));
            }
            // Copies as much as all three limits allow: bytes left in the buffer, bytes still
            // wanted, and room left in the current array.
            var count = Math.min(Math.min(limit - pos, n - filled), result.length - filled);
            System.arraycopy(buf, pos, result, filled, count);
            pos += count;
            filled += count;
         }
         return result;
      } catch (Throwable thrown) {
         // Checked IOException and the SilentException leave this method without being declared.
         throw sneakyThrow(thrown);
      }
   }

   // reads a big-endian signed 16-bit int from the buffer.
   public final short readShort() {
      try {
         byte hi, lo;
         if (pos >= limit) { // need refill
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         // Each byte gets its own refill check, so a value may straddle two buffer loads.
         hi = buf[pos++];

         if (pos >= limit) { // second refill if needed
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         lo = buf[pos++];

         // Masking with 0xFF stops sign extension; bytes 0x12 0x34 give 0x1234, and 0xFF 0xFE give
         // -2.
         return (short) ((hi & 0xFF) << 8 | (lo & 0xFF)); // big-endian
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // reads a big-endian signed 32-bit int from the buffer.
   public final int readInt() {
      try {
         byte b4, b3, b2, b1;

         if (pos >= limit) { // need refill
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         b4 = buf[pos++];

         if (pos >= limit) { // second refill
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         b3 = buf[pos++];

         if (pos >= limit) { // third refill
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         b2 = buf[pos++];

         if (pos >= limit) { // fourth refill
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         b1 = buf[pos++];

         // Bytes 00 00 01 00 give 256; bytes FF FF FF FF give -1.
         return (b4 & 0xFF) << 24
                 | (b3 & 0xFF) << 16
                 | (b2 & 0xFF) << 8
                 | (b1 & 0xFF);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // reads a big-endian 64-bit value as long.
   public final long readLong() throws IOException, SilentException {
      long result = 0;
      // The first byte read is shifted by 56 and the last by 0; the bit ranges never overlap, so
      // adding them gives the same result as OR.
      for (var j = 7; j >= 0; j--) { // MSB first
         if (pos >= limit) {
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }
         result += (long) (buf[pos++] & 0xFF) << (8 * j);
      }
      return result;
   }

   // reads a byte-length-prefixed UTF-16 string (skips a trailing byte if the length is odd).
   public final String readUtf16String() throws IOException, SilentException {
      // The prefix is a count of bytes, not of chars.
      var byteLen = readInt();
      if (byteLen < 0) {
         throw new RuntimeException("Invalid length " + byteLen);
      }
      // A prefix of 5 gives 2 chars, then one padding byte is skipped below.
      var charCount = byteLen / 2;
      // The initial capacity is capped so a huge prefix does not reserve memory before the chars
      // arrive.
      var chars = new StringBuilder(Math.min(charCount, buf.length));
      for (var i = 0; i < charCount; i++) { // read pairs as chars
         byte hi, lo;
         if (pos >= limit) { // need refill
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         hi = buf[pos++];

         if (pos >= limit) { // second refill
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         lo = buf[pos++];

         // Each pair becomes one UTF-16 code unit; characters outside the BMP arrive as two
         // surrogate units and are kept as they are.
         chars.append((char) ((hi & 0xFF) << 8 | (lo & 0xFF))); // big-endian UTF-16
      }
      if (byteLen % 2 != 0) { // skip padding byte if odd length
         if (pos >= limit) {
            int bytesRead;
            if ((bytesRead = src.read(buf)) == -1) {
               throw SilentException.SILENT;
            }
            limit = bytesRead;
            pos = 0;
         }

         // The padding byte is consumed and ignored, which leaves the stream aligned on the next
         // field.
         pos++;
      }
      return chars.toString();
   }

   // reads a length-prefixed UTF-8 string.
   public final String readUtf8String() {
      var length = readInt();
      // A negative length prefix is rejected inside readBytes.
      var bytes = readBytes(length);
      return new String(bytes, StandardCharsets.UTF_8);
   }

   // rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At each call site T is inferred as RuntimeException, so the compiler accepts rethrowing a
      // checked exception; the return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
