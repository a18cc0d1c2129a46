/*
 * Frames a message as one type byte, a big-endian 16-bit payload length, then the payload bytes.
 */
package app.obd;

public final class PayloadMessage extends ByteSource {
   public final byte type;
   public final byte[] payload;

   @Override
   public final byte[] getBytes() {
      int len = this.payload.length;
      byte[] b = new byte[len + 3];
      b[0] = this.type;
      // For type 5 and a 2-byte payload, the output is 5, 0, 2, then the two bytes. Lengths above
      // 65535 keep only their low 16 bits.
      b[1] = (byte)(len >> 8 & 255);
      b[2] = (byte)(len & 255);
      Formats.INSTANCE.getClass();
      Formats.copyRange(this.payload, 0, b, 3, len);
      return b;
   }

   public PayloadMessage(byte type, byte[] payload) {
      this.type = type;
      this.payload = payload;
   }
}
