package pc;

public final class AsciiText {

   public static AsciiText instance;

   static {
      new AsciiText();
   }

   // NUL and 0xFF become spaces, other non-printable bytes become '?'
   public static String fromBytes(byte[] data) {
      z1n bytes = h86.ydd(tuf.g2i, data);
      d85 arrays = d85.c8i;
      kj charType = ztr.x4m.c8i;
      arrays.getClass();
      ycb.ydd.getClass();
      q1a chars = ycb.ydd(charType);
      ozg.ydd(chars, bytes);
      int length = bytes.length();

      for(int index = 0; index < length; ++index) {
         // Masking with 255 maps a signed byte to 0..255, so 0xFF compares as 255 rather than -1.
         int value = bj.c8i(bytes.c8i(index)) & 255;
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

         chars.c8i(symbol);
      }

      // An empty input yields an empty string.
      String text = new String((char[])chars.nc2());
      return text;
   }

   public AsciiText() {
      instance = this;
   }
}
