/*
 * Frame made of a prefix byte and a payload. toBytes writes the prefix, a two-byte length and then
 * the payload into a new array.
 */
package app.obd;

public final class PayloadFrame extends AbstractFrame {
   public final byte prefix;
   public final byte[] payload;

   public final byte[] toBytes() {
      byte[] payload = this.payload;
      int length = payload.length;
      byte[] bytes = new byte[length + 3];
      bytes[0] = this.prefix;
      HexCodec3 codec = HexCodec3.instance;
      // Two-byte big-endian payload length follows the prefix.
      bytes[1] = (byte) (length >> 8 & 0xff);
      bytes[2] = (byte) (length & 0xff);
      Formats.INSTANCE.getClass();
      Formats.copy(payload, 0, bytes, 3, length);
      return bytes;
   }

   public PayloadFrame(byte prefix, byte[] payload) {
      super();
      this.prefix = prefix;
      this.payload = payload;
   }
}
