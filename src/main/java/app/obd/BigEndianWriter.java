/*
 * Writes an int into the first four bytes of an array, most significant byte first, so 0x01020304
 * becomes 1, 2, 3, 4.
 */
package app.obd;

public final class BigEndianWriter {
   public static BigEndianWriter instance;

   public static void writeInt(HexIntValue value, byte[] target) {
      int v = value.value;
      // target must hold at least four bytes, or an index exception is thrown.
      target[0] = (byte)(v >> 24 & 255);
      target[1] = (byte)(v >> 16 & 255);
      target[2] = (byte)(v >> 8 & 255);
      target[3] = (byte)(v & 255);
   }

   static {
      new BigEndianWriter();
   }

   public BigEndianWriter() {
      instance = this;
   }
}
