package app.obd;

/**
 * Turns the bytes of an identification reply into text.
 */
public final class HexCodec {

   public static HexCodec instance;
   public static HexCodec INSTANCE;

   static {
      new HexCodec();
   }

   // NUL and 0xFF become spaces, other non-printable bytes become '?'
   public static String toPrintable(byte[] data) {
      int length = data.length;
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         // Masking with 255 maps a signed byte to 0..255, so 0xFF compares as 255 rather than -1.
         int value = data[index] & 255;
         char symbol;
         if (value != 0 && value != 255) {
            // This range also counts 127 as printable.
            if (value >= 32 && value <= 127) {
               symbol = (char)value;
            } else {
               symbol = 63;
            }
         } else {
            symbol = 32;
         }

         chars[index] = symbol;
      }

      // An empty input yields an empty string.
      String text = new String(chars);
      return text;
   }

   // the same text as toPrintable, under the name the identification readers call
   public static String decode(byte[] data) {
      return toPrintable(data);
   }

   public HexCodec() {
      instance = this;
      INSTANCE = this;
   }
}
