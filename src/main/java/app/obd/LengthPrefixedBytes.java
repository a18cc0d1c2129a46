/*
 * Byte source that frames a payload behind an opcode and a two-byte length.
 */
package app.obd;

public final class LengthPrefixedBytes extends ByteSource {
   public final byte opcode;
   public final byte[] payload;

   // Opcode, 16-bit big-endian length, then the payload.
   @Override
   public final byte[] getBytes() {
      byte[] data = this.payload;
      int length = data.length;
      // Example: 300 payload bytes give a 303-byte frame with length bytes 1 and 44, since 300 = 1
      // × 256 + 44.
      byte[] frame = new byte[length + 3];
      frame[0] = this.opcode;
      frame[1] = (byte)(length >> 8 & 0xff);
      frame[2] = (byte)(length & 0xff);
      Formats.copyRange(data, 0, frame, 3, length);
      return frame;
   }

   public LengthPrefixedBytes(byte opcode, byte[] payload) {
      this.opcode = opcode;
      this.payload = payload;
   }
}
