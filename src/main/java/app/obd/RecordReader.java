/*
 * Decodes one stored record from a BufferedInput and encodes the matching header byte on the write
 * side. readRecord reads a header byte and, from its low six bits, one of four data kinds: a
 * cached frame type chosen by one code byte, a two-byte id, or one byte wrapped as UnsignedByte or
 * ByteValue2. It then reads an offset whose width depends on bit 7, and a payload length whose
 * width depends on bit 6. It returns the offset, data and payload bytes as a TimedPayload. Every
 * byte read goes through the shared position/limit pair of the input, so all reads must stay in
 * this order.
 */
package app.obd;

import java.io.IOException;

public final class RecordReader {
   public static RecordReader INSTANCE;
   // The same object under the name PacketEncoder2 uses.
   public static RecordReader instance;

   // Header byte: bit 7 - value stored as int, bit 6 - payload length stored in one byte, bits 0-5 - data type.
   // Every single byte is taken from the input buffer, which is refilled from the stream once exhausted.
   public static TimedPayload readRecord(BufferedInput ins) throws IOException, SilentException {
      int position;
      int limit;
      // When position has caught up with limit, the buffer is refilled. read may deliver fewer
      // bytes than the buffer holds, so limit records how many are valid. -1 means the stream
      // ended and raises the shared SilentException, the end of stream that BufferedInput reports too.
      if ((position = ins.pos) >= (limit = ins.limit)) {
         if ((limit = ins.src.read(ins.buf)) == -1) {
            throw SilentException.SILENT;
         }
         ins.limit = limit;
         position = 0;
         ins.pos = position;
      }
      byte[] buffer = ins.buf;
      byte header = buffer[position];
      position++;
      ins.pos = position;
      // Bit 7 selects a 4-byte offset instead of 8 bytes, and bit 6 selects a 1-byte length
      // instead of a 4-byte int.
      boolean paddingAbsent1 = (header & 128) == 128;
      boolean paddingAbsent2 = (header & 64) == 64;
      int payloadLengthInitial = header & 63;
      ValueNode data;
      // Only kinds 0 to 3 are decoded; any other value reaches the RuntimeException below with the
      // kind in hex.
      if (0 == payloadLengthInitial) {
         FrameTypeCache cache = FrameTypeCache.INSTANCE;
         if (position >= limit) {
            int read;
            if ((read = ins.src.read(buffer)) == -1) {
               throw SilentException.SILENT;
            }
            ins.limit = read;
            position = 0;
            ins.pos = position;
         }
         byte code = ins.buf[position];
         ins.pos = position + 1;
         data = cache.getType(code);
      } else if (1 == payloadLengthInitial) {
         if (position >= limit) {
            if ((limit = ins.src.read(buffer)) == -1) {
               throw SilentException.SILENT;
            }
            ins.limit = limit;
            position = 0;
            ins.pos = position;
         }
         byte[] current = ins.buf;
         byte b0 = current[position];
         int next = position + 1;
         ins.pos = next;
         if (next >= limit) {
            int read;
            if ((read = ins.src.read(current)) == -1) {
               throw SilentException.SILENT;
            }
            ins.limit = read;
            next = 0;
            ins.pos = next;
         }
         byte b1 = ins.buf[next];
         ins.pos = next + 1;
         // The two bytes form a big-endian unsigned value, for example 0x10 then 0x01 gives 4097.
         // Masking with 255 stops a negative byte from sign-extending.
         int id = ((b0 & 255) << 8) + (b1 & 255);
         BufferPool pool = BufferPool.INSTANCE;
         // Ids 4096 and 4097 reuse shared objects from BufferPool, and every other id gets a new
         // WordValueNode.
         if (id != 4096) {
            if (id != 4097) {
               data = new WordValueNode(id);
            } else {
               data = pool.type4097;
            }
         } else {
            data = pool.type4096;
         }
      } else {
         if (2 == payloadLengthInitial) {
            if (position >= limit) {
               int read;
               if ((read = ins.src.read(buffer)) == -1) {
                  throw SilentException.SILENT;
               }
               ins.limit = read;
               position = 0;
               ins.pos = position;
            }
            byte value = ins.buf[position];
            ins.pos = position + 1;
            data = new UnsignedByte(value);
         } else {
            if (3 == payloadLengthInitial) {
               if (position >= limit) {
                  int read;
                  if ((read = ins.src.read(buffer)) == -1) {
                     throw SilentException.SILENT;
                  }
                  ins.limit = read;
                  position = 0;
                  ins.pos = position;
               }
               byte value = ins.buf[position];
               ins.pos = position + 1;
               data = new ByteValue2(value);
            } else {
               throw new RuntimeException("Unknown data reader type: " + Integer.toHexString(payloadLengthInitial));
            }
         }
      }

      // The int form is sign-extended to long, so a stored 0xFFFFFFFF becomes -1.
      long offset = paddingAbsent1 ? (long)ins.readInt() : ins.readLong();
      int payloadLength;
      // The single-byte length is read unsigned, which allows 0 to 255; 0xC8 gives 200 rather than
      // -56.
      if (paddingAbsent2) {
         int current;
         if ((current = ins.pos) >= ins.limit) {
            int read;
            if ((read = ins.src.read(ins.buf)) == -1) {
               throw SilentException.SILENT;
            }
            ins.limit = read;
            current = 0;
            ins.pos = current;
         }
         byte lengthByte = ins.buf[current];
         ins.pos = current + 1;
         payloadLength = lengthByte & 255;
      } else {
         payloadLength = ins.readInt();
      }
      byte[] payload = ins.readBytes(payloadLength);
      return new TimedPayload(offset, data, payload);
   }

   /**
    * The header is the type ORed with the two flag bits. readRecord can only recover the type if
    * it fits in bits 0-5 and is one of the kinds it handles.
    */
   public static void writeHeader(byte type, BufferedByteWriter out, boolean paddingAbsent1, boolean paddingAbsent2) {
      int p1 = paddingAbsent1 ? 128 : 0;
      int p2 = paddingAbsent2 ? 64 : 0;
      int position;
      out.buffer[position = out.count] = (byte)(type | (p1 | p2));
      // the writer is flushed once its 64 KiB buffer is full
      if ((out.count = position + 1) == 65536) {
         out.flush();
      }
   }

   public RecordReader() {
      INSTANCE = this;
      instance = this;
   }

   static {
      new RecordReader();
   }
}
