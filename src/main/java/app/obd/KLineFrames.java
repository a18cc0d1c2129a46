/*
 * Builds K-Line request frames from a FrameKey. The layout is a format byte carrying target
 * addressing (0x80 physical, 0xC0 functional), then the target, the source (which must be
 * physical), the service code, the data bytes and a trailing checksum. encode packs the length
 * into the format byte. encodeLongFrame moves it into a separate byte after the addresses. Both
 * then fill the last byte through calculateInitialCrc.
 */
package app.obd;

public final class KLineFrames {
   public static KLineFrames INSTANCE;

   public static byte[] encodeShortFrame(FrameKey req) {
      int dataLength = req.payload.defaultBytes().length;
      int lengthByte = dataLength + 1;
      // The length shares the format byte with two addressing bits, so it must fit in the low six
      // bits. The code byte counts toward it, so at most 62 data bytes are allowed.
      if (lengthByte <= 63) {
         // Four header bytes plus data plus one checksum byte. For 2 data bytes, lengthByte is 3,
         // the frame has 7 bytes and frame[0] is 0x83 for a physical target.
         byte[] frame = new byte[dataLength + 5];
         AbstractDescriptor target = req.header;
         byte formatBits;
         if (target instanceof ByteValue5) {
            formatBits = (byte)128;
         } else {
            if (!(target instanceof ByteFrameId)) {
               throw new LookupException(target);
            }

            formatBits = (byte)192;
         }

         frame[0] = (byte)(formatBits | lengthByte);
         frame[1] = target.getKind();
         // The source is checked before it is written, so a functional or unknown source address
         // throws before the frame is finished.
         requirePhysical(req.value);
         frame[2] = req.value.value;
         frame[3] = req.payload.getCode();
         System.arraycopy(req.payload.defaultBytes(), 0, frame, 4, req.payload.defaultBytes().length);
         return calculateInitialCrc(frame);
      }
      throw new IllegalArgumentException("requirement failed: " + ("Invalid len: " + lengthByte + ", expected " + 63));
   }

   public static byte[] encodeLongFrame(FrameKey req) {
      int dataLength = req.payload.defaultBytes().length;
      int lengthByte = dataLength + 1;
      // One byte longer than encode because the length has its own byte, and frame[0] keeps only
      // the addressing bits.
      byte[] frame = new byte[dataLength + 6];
      AbstractDescriptor target = req.header;
      byte formatBits;
      if (target instanceof ByteValue5) {
         formatBits = (byte)128;
      } else {
         if (!(target instanceof ByteFrameId)) {
            throw new LookupException(target);
         }

         formatBits = (byte)192;
      }

      frame[0] = formatBits;
      frame[1] = target.getKind();
      requirePhysical(req.value);
      frame[2] = req.value.value;
      frame[3] = (byte)lengthByte;
      frame[4] = req.payload.getCode();
      System.arraycopy(req.payload.defaultBytes(), 0, frame, 5, req.payload.defaultBytes().length);
      return calculateInitialCrc(frame);
   }

   public static void requirePhysical(AbstractDescriptor address) {
      if (address instanceof ByteValue5) {
         return;
      } else {
         if (address instanceof ByteFrameId) {
            throw new RuntimeException("From K-Line address should be physical: " + address);
         } else {
            throw new LookupException(address);
         }
      }
   }

   // Stores the byte sum of all preceding bytes in the last byte of the frame.
   public static byte[] calculateInitialCrc(byte[] data) {
      // Sums the bytes as signed values; masking to eight bits gives the same result as an
      // unsigned sum. For example, 0x83 + 0x10 + 0xF1 is 0x184, which stores 0x84.
      int last = data.length - 1;
      int sum = 0;
      for (int index = 0; index < last; index++) {
         sum += data[index];
      }

      data[last] = (byte)(sum & 255);
      return data;
   }

   public KLineFrames() {
      INSTANCE = this;
   }

   static {
      new KLineFrames();
   }
}
